/*
 * Builds the body of an emailed sale receipt by filling named placeholders with set and then
 * emitting named template blocks with appendBlock, both inherited from BaseReceiptPrinter. Blocks
 * appear in the order appendBlock is called, so the sequence in buildEmailContent fixes the
 * layout: header, delivery or time details, line items, taxes, totals, payments and footer.
 * Delivery sales get a prepared-by and deliver-to section plus a disclaimer, and skip payment
 * rows, change, loyalty, invoice id and comments. Amounts are read from the SaleReceipt passed to
 * the constructor, and app-wide settings come from AppContext and location settings.
 */
package unnamed;

import com.dorlelia.pos.POSApplication;
import com.dorlelia.pos.R;
import com.dorlelia.pos.models.entitymanager.EntityManagerLocation;
import com.dorlelia.pos.models.printing.EmailPrinter;
import com.dorlelia.pos.utilities.networking.ConnectionUtil;
import com.dorlelia.pos.utilities.settings.SettingType;
import com.dorlelia.pos.utilities.settings.location.Setting;
import com.dorlelia.pos.utilities.settings.location.LocationSettings;

import java.io.File;
import java.io.IOException;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;

import kotlin.uuid.Uuid;

import kotlinx.datetime.LocalDateTime;

import net.elrozo.domain.cart.models.TaxApplication;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class SalesReceiptEmail extends BaseReceiptPrinter {

    public final SaleReceipt sale;
    
    /**
     * Adds every payment's tip, with a null tip counted as zero, and returns null instead of zero
     * when the sum is zero. For example tips 1.50, null and 0.50 give 2.00, while tips 2.00 and
     * -2.00 give null.
     */
    public static BigDecimal sumTips(SaleReceipt sale) {
        ArrayList payments = sale.payments;
        BigDecimal total = BigDecimal.valueOf(0);
        for (InvoicePaymentEmailData paymentRow : (ArrayList<InvoicePaymentEmailData>) payments) {
            total = total.add(paymentRow.tip != null ? paymentRow.tip : BigDecimal.ZERO);
        }
        return BigDecimals.isZero(total) ? null : total;
    }
    
    /**
     * Every receipt built here renders through a new EmailPrinter handed to the base class.
     */
    public SalesReceiptEmail(SaleReceipt sale) {
        super(new EmailPrinter());
        this.sale = sale;
    }
    
    @Override
    public String buildEmailContent() throws IOException {
        // init runs before the first set or appendBlock call, and every placeholder and block
        // below goes through the state it prepares.
        init();
        ArrayList payments;
        SaleReceiptDetails saleDetails;
        Long loyaltyPoints;
        String tipAmountString;
        
        // Logo/Company info
        File imageFile = new File(POSApplication.getInstance().getDir("imageDir", android.content.Context.MODE_PRIVATE).getPath());
        // The logo block is appended only when the private "imageDir" directory exists; it points
        // to the content id cid:image rather than carrying image data itself.
        if (imageFile.exists()) {
            set("CompanyLogoSource", "cid:image");
            set("CompanyLogoAlt", "cid:image");
            appendBlock("CompanyLogo");
        }
        set("CompanyName", AppContext.instance.getCompany().Name);
        appendBlock("CompanyNameBlock");
        
        saleDetails = sale.details;
        payments = sale.payments;
        loyaltyPoints = sale.totalLoyaltyPoints;
        
        boolean isDelivery = sale.isDelivery;
        // Delivered info & Time
        if (isDelivery) {
            // Delivery receipt format
            LocalDateTime time = sale.preparedTime;
            // Delivery receipts show time first, then date, joined by ", ", whereas the
            // non-delivery branch shows date, the localized "at" word, then time.
            String dateTimeString = CommonUtils2.concatStrings(formatTime(time), ", ", formatDate(time));
            // Without a preparer the OrderTakenByWhoAndWhen placeholder is left unset, but the
            // Delivery block is still appended.
            if (saleDetails.preparedBy != null) {
                String format = StringUtils.getString(R.string.sales_prepared_by_X_at_Y);
                String name = ReceiptFormatter.abbreviateCustomerName(saleDetails.preparedBy.name);
                String text = String.format(format, name, dateTimeString);

                set("OrderTakenByWhoAndWhen", text);
            }

            // The deliver-to line needs customer, delivery info and address all non-null; newlines
            // in the address become <br> so a multi-line address keeps its breaks in HTML.
            if (saleDetails.customer != null && saleDetails.deliveryInfo != null && saleDetails.deliveryInfo.address != null) {
                ReceiptCustomer customer = saleDetails.customer;
                String format = StringUtils.getString(R.string.sales_deliver_to_X_Y);
                String address = StringsKt.replace(saleDetails.deliveryInfo.address, "\n", "<br>", false);
                String text = String.format(format, customer.name, address);
                set("DeliveryTo", text);
            }
            appendBlock("Delivery");
        } else {
            // non-delivery receipt
            LocalDateTime time = sale.transactionTime;
            String time1 = formatDate(time);
            String time2 = formatTime(time);
            set("TransactionTime", time1 + " " + StringUtils.getString(R.string.sales_at) + " " + time2);
            appendBlock("Time");

            // employee is dereferenced with no null check, so non-delivery sales must carry an
            // employee.
            BatchHeader employee = saleDetails.employee;
            set("EmployeeFirstName", ReceiptFormatter.formatCashierLabel(employee.id, employee.name));
            appendBlock("SalesAssociate");

            // MED number
            if (LocationSettings.getBoolean(SettingType.LOCATION, Setting.PRINT_CUSTOMER_MED_NUMBER_ON_SALE_RECEIPTS, false)) {
                ReceiptCustomer customer = saleDetails.customer;
                if (customer != null && customer.isMedicalCustomer && customer.medCardNumber != null && !StringsKt.isBlank(customer.medCardNumber)) {
                    set("MedCardNumber", customer.medCardNumber);
                    appendBlock("MedCardNumberBlock");
                }
            }
        }

        // Line items
        for (EmailReceiptLineItemData lineItem : saleDetails.lineItems) {
            // Null entries are skipped; entries whose catalog id has no productInfo entry are
            // skipped just below, and neither kind appends an ItemDetails block.
            if (lineItem == null) {
                continue;
            }

            String batchName = lineItem.batch;
            String packageNumber = lineItem.packageNumber;
            String unitAbv = lineItem.unitAbbreviation;
            PriceInfo lineTotalPrice = lineItem.linePrice;
            java.math.BigDecimal fixedPrice = lineItem.soldAtPrice;
            java.math.BigDecimal qty = lineItem.quantity;

            // catalogId is dereferenced while building the lookup key, so every non-null line item
            // must have one.
            ReceiptProductInfo info = saleDetails.productInfo.get(new ProductUuidKey(
                    CommonUtils3.toKotlinUuid(lineItem.catalogId, Uuid.Companion, lineItem.catalogId.getMostSignificantBits())));
            if (info == null) {
                continue;
            }
            String productName = info.name;
            String sku = info.sku;
            String skuText;
            // A SKU such as A12 is shown as "(A12)"; a blank SKU leaves the placeholder empty.
            if (StringUtils.isBlank(sku)) {
                skuText = "";
            } else {
                skuText = CommonUtils2.concatStrings("(", sku, ")");
            }

            set("ProductName", productName);
            set("ProductSKU", skuText);
            String qtyText = qty.setScale(2, UuidConstants.roundingMode).toString();
            String qtyAndUnitText = CommonUtils2.concatStrings(qtyText, unitAbv);
            // Unit price is the sold price divided by quantity at scale 2; e.g. sold 30.00 for qty
            // 2.5 with unit g gives "12.00/g", and qtyAndUnitText is "2.50g". A zero quantity
            // makes BigDecimal.divide throw ArithmeticException.
            String qtyAndUnitOverUnitText = CommonUtils2.concatStrings(fixedPrice.divide(qty, 2, UuidConstants.roundingMode).toString(), "/", unitAbv);

            com.ionspin.kotlin.bignum.decimal.BigDecimal defQty = CartLineAccessor.toBigDecimalOrNull(lineItem.defaultQuantity);
            BigDecimal defQtyBig = null;
            if (defQty != null) {
                defQtyBig = DecimalConverter.toJavaBigDecimal(defQty);
            }
            // The quantity line appears when there is no default quantity or the quantity differs
            // from it; compareTo ignores scale, so 1.0 and 1.00 count as equal and hide the line.
            // With default 1 and qty 2.5 it reads "2.50g @ 12.00/g" after an indented line break.
            String quantityText = String.valueOf(defQtyBig == null || qty.compareTo(defQtyBig) != 0
                    ? CommonUtils2.concatStrings("<br>&nbsp;&nbsp;&nbsp;&nbsp;", qtyAndUnitText, " @ ", qtyAndUnitOverUnitText)
                    : "");

            set("Quantity_UnitPrice", quantityText);

            boolean hasDiscount = false;
            boolean hasMultipleDiscounts = false;

            // A discount string qualifies only when non-null and non-empty.
            boolean manualDiscountRowQualifies = lineItem.manualDiscountString != null && lineItem.manualDiscountString.length() > 0;
            boolean promotionDiscountRowQualifies = lineItem.promotionDiscountString != null && lineItem.promotionDiscountString.length() > 0;

            if (manualDiscountRowQualifies) {
                hasDiscount = true;
            }

            if (promotionDiscountRowQualifies) {
                hasDiscount = true;
            }

            if (manualDiscountRowQualifies && promotionDiscountRowQualifies) {
                hasMultipleDiscounts = true;
            }

            String discountText;
            String discountFontFront = "<br>&nbsp;&nbsp;&nbsp;&nbsp;";
            if (!hasDiscount) {
                discountText = "";
            } else {
                String seperator;
                if (!manualDiscountRowQualifies) {
                    discountText = "";
                } else {
                    discountText = lineItem.manualDiscountString;
                }
                if (!hasMultipleDiscounts) {
                    seperator = "";
                } else {
                    seperator = discountFontFront;
                }
                String promoText;
                if (!promotionDiscountRowQualifies) {
                    promoText = "";
                } else {
                    promoText = lineItem.promotionDiscountString;
                }
                // The result is an indented line break, the manual text, a second indented break
                // only when both discounts qualify, then the promotion text; with only a promotion
                // it is the break followed by that text alone.
                discountText = CommonUtils2.concatStrings(discountFontFront, discountText, seperator, promoText);
            }

            set("Discount", discountText);
            
            // The level discount gets its own indented line under the InvoiceDiscount placeholder,
            // separate from the manual and promotion text.
            boolean invoiceDiscountRowQualifies = lineItem.levelDiscountString != null && lineItem.levelDiscountString.length() > 0;

            String invoiceDiscount;
            if (invoiceDiscountRowQualifies) {
                invoiceDiscount = CommonUtils2.concatStrings(discountFontFront, lineItem.levelDiscountString);
            } else {
                invoiceDiscount = "";
            }
            set("InvoiceDiscount", invoiceDiscount);

            // Line Item Tax Exemption

            BigDecimal lineTaxExemptionAmount = lineItem.lineTaxExemptionAmount;

            String lineTaxExemptionDisplay;
            // A per-line tax exemption is shown only when the sale's totalDisplayMode is
            // SingletonBase.Second and the line's amount is non-zero; the amount goes into the
            // all_tax_exemptions_amount_off template.
            if (Intrinsics.areEqual(saleDetails.totalDisplayMode, SingletonBase.Second.INSTANCE) && !BigDecimals.isZero(lineTaxExemptionAmount)) {
                String template = POSApplication.getInstance().getString(R.string.all_tax_exemptions_amount_off);
                String currency = StringUtils.formatCurrency("-", lineTaxExemptionAmount);
                String amountString = String.format(template, currency);
                lineTaxExemptionDisplay = discountFontFront + amountString;
            } else {
                lineTaxExemptionDisplay = "";
            }
            set("LineTaxExemption", lineTaxExemptionDisplay);
            set("SALE", lineTotalPrice.onSale ? StringUtils.getString(R.string.sales_sale) : "");

            // Price/originalPrice
            String priceAndOriginalPrice;
            // The struck-through original price appears only if some discount row qualifies and
            // the regular price differs from the sold price; compareTo ignores scale, so 40.0
            // against 40.00 hides it.
            boolean showOriginalPrice = hasDiscount || invoiceDiscountRowQualifies;
            com.ionspin.kotlin.bignum.decimal.BigDecimal price = lineTotalPrice.regularPrice.value;

            if (DecimalConverter.toJavaBigDecimal(price).compareTo(fixedPrice) == 0) {
                showOriginalPrice = false;
            }

            String priceString = StringUtils.formatCurrency("-", fixedPrice);
            String originalPriceString;
            if (showOriginalPrice) {
                String original = POSApplication.getInstance().getString(R.string.original_price_was);
                String currency = StringUtils.formatCurrency("-", DecimalConverter.toJavaBigDecimal(price));
                originalPriceString = "<br><del>" + String.format(original, currency) + "</del>";
            } else {
                originalPriceString = "";
            }

            priceAndOriginalPrice = priceString + originalPriceString;
            set("Price", priceAndOriginalPrice);
            
            String str = "";
            // Package and batch lines reuse str, and each branch below reassigns it, so package
            // text never carries into the batch placeholder.
            if (packageNumber != null && !StringsKt.isBlank(packageNumber)) {
                str = "<br>&nbsp;&nbsp;&nbsp;&nbsp;Package ID: " + packageNumber;
            }
            set("packageName", str);
            boolean batchEnabled = AppContext.locationSettings.isBatchEnabled();
            // A batch line needs both the location's batch setting and a non-blank batch name.
            if (batchEnabled) {
                if (batchName != null && !StringsKt.isBlank(batchName)) {
                    str = "<br>&nbsp;&nbsp;&nbsp;&nbsp;Batch #: " + batchName;
                } else {
                    str = "";
                }
            } else {
                str = "";
            }
            set("batch", str);
            
            appendBlock("ItemDetails");
        }
        
        // Invoice tax breakdown
        for (ReceiptTax tax : saleDetails.taxes) {
            TaxRate rate = tax.rate;
            String taxRateText;
            // DecimalFormat with "%" multiplies by 100, so a rate value of 0.0825 renders as
            // "8.250%"; flat-rate taxes instead show as currency rounded to 2 decimals.
            if (rate instanceof PercentTaxRate) {
                taxRateText = new DecimalFormat("0.000%").format(DecimalConverter.toJavaBigDecimal(TaxRateValues.valueOf(rate)));
            } else if (rate instanceof BasePricePercentageTax) {
                taxRateText = new DecimalFormat("0.000%").format(DecimalConverter.toJavaBigDecimal(TaxRateValues.valueOf(rate)));
            } else {
                // Any other TaxRate subtype calls Unreachable.noWhenBranchMatched, and if that
                // call returns, the method returns null without building content.
                if (!(rate instanceof FlatRateTax)) {
                    Unreachable.noWhenBranchMatched();
                    return null;
                }
                taxRateText = StringUtils.formatCurrency("-",
                        DecimalConverter.toJavaBigDecimal(TaxRateValues.valueOf(rate)).setScale(2, UuidConstants.roundingMode));
            }
            String taxName = tax.name;
            BigDecimal taxAmount = tax.amount;
            
            // Name and rate are joined by one space, e.g. "GST 5.000%".
            String taxNameAndRateText = CommonUtils2.concatThree(taxName, " ", taxRateText);
            String taxValue = StringUtils.formatCurrency("-", taxAmount);
            
            set("TaxName", taxNameAndRateText);
            set("TaxValue", taxValue);
            appendBlock("InvoiceTaxes");
        }

        // Show totals cart tax exemption

        BigDecimal totalTaxExemptionAmount = BigDecimal.valueOf(0);

        // This sums every non-null entry in lineItems, including those left off the item list for
        // missing product info.
        for (EmailReceiptLineItemData item : saleDetails.lineItems) {
            if (item == null) {
                continue;
            }
            // BigDecimal.add needs a non-null operand, so every non-null line item must carry a
            // lineTaxExemptionAmount.
            totalTaxExemptionAmount = totalTaxExemptionAmount.add(item.lineTaxExemptionAmount);
        }

        // Unlike the per-line exemption, this footer does not depend on totalDisplayMode; the sum
        // is shown negated, so exemptions of 1.20 and 0.80 print as the currency form of -2.00.
        if (!BigDecimals.isZero(totalTaxExemptionAmount)) {
            set("TaxExemptionTitle", StringUtils.getString(R.string.all_included_tax_exemptions));
            set("TaxExemptionValue", StringUtils.formatCurrency("-", totalTaxExemptionAmount.negate()));
            appendBlock("TaxExemptionFooter");
        }

        // Show subtotal
        boolean isLastTotalExclTax = Intrinsics.areEqual(saleDetails.totalDisplayMode, SingletonBase.First.INSTANCE);
        
        // The subtotal appears only when totalDisplayMode is SingletonBase.First.
        if (isLastTotalExclTax) {
            BigDecimal invoiceSubTotal = saleDetails.subTotal;
            set("InvoiceSubTotal", StringUtils.formatCurrency("-", invoiceSubTotal));
            appendBlock("InvoiceSubTotal");
        }
        
        // Invoice discount amount value
        BigDecimal discountAmount = saleDetails.invoiceDiscount.negate();
        if (!BigDecimals.isZero(discountAmount)) {
            set("InvoiceDiscountDescription", StringUtils.getString(R.string.all_included_invoice_discount));
            set("InvoiceDiscountValue", StringUtils.formatCurrency("-", discountAmount));
            appendBlock("InvoiceDiscount");
        }
        // Total reward redemption amount
        
        ArrayList rewardTax = sale.rewardRedemptions;
        
        if (!rewardTax.isEmpty()) {
            for (TaxRecord record : (ArrayList<TaxRecord>) rewardTax) {
                String rewardName = record.name;
                DollarValue value = record.amount;
                TaxApplication taxApplication = record.taxApplication;
                
                set("RewardName", rewardName);
                set("RewardValue", StringUtils.formatCurrency("-", DecimalConverter.toJavaBigDecimal(value.value)));
                
                // RewardName and RewardValue are set for every record, but a record with no tax
                // application appends neither block; PreTax picks the pre-tax block and any other
                // value the post-tax block.
                if (taxApplication != null) {
                    if(taxApplication == TaxApplication.PreTax) {
                        appendBlock("PreTaxLoyaltyRedemption");
                    } else {
                        appendBlock("PostTaxLoyaltyRedemption");
                    }
                }
            }
        }
        
        // Final invoice total
        BigDecimal invoiceTotal = sale.invoiceTotal;
        String format = StringUtils.formatCurrency("-", invoiceTotal);
        set("InvoiceTotal", format);
        // The invoice total block is appended for every sale, delivery or not.
        appendBlock("InvoiceTotal");
        
        // Tip total

        BigDecimal tipAmountTotal = sumTips(sale);
        // The tip total appears only when sumTips returns non-null, i.e. when the tips add up to a
        // non-zero amount.
        if (tipAmountTotal != null) {
            tipAmountString = StringUtils.formatCurrency("-", tipAmountTotal);
            set("TipTotal", tipAmountString);
            appendBlock("TipTotal");
        }

        // Null from sumTips becomes zero here so the payment total can still be computed.
        BigDecimal tipTotal = sumTips(sale);
        if (tipTotal == null) {
            tipTotal = BigDecimal.ZERO;
        }
        BigDecimal total = BigDecimal.valueOf(0);
        for (InvoicePaymentEmailData paymentRow : (ArrayList<InvoicePaymentEmailData>) payments) {
            total = total.add(paymentRow.amount);
        }
        // Payment total is the sum of payment amounts plus all tips; amounts 20.00 and 15.00 with
        // tips 3.00 and null give 38.00. Each payment amount must be non-null for add.
        BigDecimal paymentTotal = total.add(tipTotal);
        
        set("PaymentTotal", StringUtils.formatCurrency("-", paymentTotal));
        appendBlock("PaymentTotal");

        // Delivery receipts end their sale-specific content with the disclaimer; payment rows,
        // change, loyalty, invoice id and comments belong only to the other branch.
        if (isDelivery) {
            set("DeliveryComment", StringUtils.getString(R.string.sales_this_is_a_delivery_request_receipt_and_is_not_a_record_of_payment));
            appendBlock("DeliveryCommentBlock");
        } else {
            for (InvoicePaymentEmailData payment : (ArrayList<InvoicePaymentEmailData>) payments) {
                boolean isCard = payment.isIntegratedCard;
                BigDecimal tipAmount = payment.tip;
                BigDecimal paidAmount = payment.amount;
                String paidName = payment.paymentMethodName;
                
                if (isCard) {
                    set("IntegratedPaymentName", paidName);
                    if (tipAmount == null) {
                        tipAmount = BigDecimal.ZERO;
                    }
                    // The shown value includes the tip, so amount 20.00 with tip 3.00 prints as
                    // 23.00, and the tip line from setTipLine explains it.
                    BigDecimal paidTotal = paidAmount.add(tipAmount);
                    String paidTotalString = StringUtils.formatCurrency("-", paidTotal);
                    set("IntegratedPaymentValue", paidTotalString);
                    
                    String cardType = payment.cardType;
                    String paymentExtras = "";
                    // Card type and last four digits are joined as e.g. "Debit -  1234"; with only
                    // a card type the text ends in " -  ", and with neither the extras placeholder
                    // is not set.
                    if (cardType != null) {
                        paymentExtras = paymentExtras + cardType + " -  ";
                    }
                    String last4 = payment.last4Digits;
                    if (last4 != null) {
                        paymentExtras = paymentExtras + last4;
                    }
                    if (paymentExtras.length() > 0) {
                        set("IntegratedPaymentExtras", paymentExtras);
                    }
                    setTipLine(payment, "IntegratedPaymentTip");

                    appendBlock("IntegratedPaymentDetails");
                } else {
                    set("PaymentName", paidName);
                    if (tipAmount == null) {
                        tipAmount = BigDecimal.ZERO;
                    }
                    BigDecimal paidTotal = paidAmount.add(tipAmount);
                    String paidTotalString = StringUtils.formatCurrency("-", paidTotal);
                    set("PaymentValue", paidTotalString);

                    setTipLine(payment, "PaymentTip");

                    appendBlock("PaymentDetails");
                }
            }
            
            // Change due
            String text = StringUtils.getString(R.string.sales_change);
            // Change is shown as an absolute value, so -5.00 and 5.00 both print as 5.00.
            String changeDueAmount = StringUtils.formatCurrency("-", sale.changeDue.abs());
            set("ChangeDue", text);
            set("ChangeValue", changeDueAmount);
            appendBlock("Change");

            boolean hasCustomer = saleDetails.customer != null;
            boolean isOnline = ConnectionUtil.isInternetAvailable();
            boolean loyaltyAvailable = ((SalesServiceLocator) POSApplication.getInstance().getAppGraph()).getSecurityUtility().isLoyaltyAllowed();
            boolean isRowCustomerInfoVisible = AppContext.companySettings.getSettings().isAlpineIqActivated();
            boolean rowIsExcluded = AppContext.locationSettings.isLoyaltySuppressed();
            boolean rowIsEnabled = LocationSettings.getBoolean(SettingType.LOCATION, Setting.PRINT_COVA_LOYALTY_ON_SALE_RECEIPTS, true);

            boolean showLoyalty;

            // Loyalty is hidden when loyalty is not allowed, when the company flag read into
            // isRowCustomerInfoVisible is on, when the location suppresses loyalty, when the
            // loyalty-printing setting (default on) is off, or when there is no customer.
            // Otherwise it shows when online, or when offline with a known positive point balance.
            if (!loyaltyAvailable || isRowCustomerInfoVisible || rowIsExcluded || !rowIsEnabled || !hasCustomer) {
                showLoyalty = false;
            } else {
                if (isOnline) {
                    showLoyalty = true;
                } else if (!isOnline && loyaltyPoints != null && loyaltyPoints > 0L) {
                    showLoyalty = true;
                } else {
                    showLoyalty = false;
                }
            }
            if (showLoyalty) {
                // TotalLoyaltyPoints is set only when known, and the Loyalty block is appended
                // only when the invoice's own points are non-null, so a null invoice value hides
                // the section even when showLoyalty is true.
                if (loyaltyPoints != null) {
                    String points = StringUtils.formatLong(loyaltyPoints);
                    set("TotalLoyaltyPoints", points);
                }
                
                Long invoiceLoyaltyPoints = sale.invoiceLoyaltyPoints;
                if (invoiceLoyaltyPoints != null) {
                    String invoiceLoyaltyPointsText = StringUtils.formatLong(invoiceLoyaltyPoints);
                    set("InvoiceLoyaltyPoints", invoiceLoyaltyPointsText);
                    appendBlock("Loyalty");
                }
            }
            
            // Footer data
            String slipId = saleDetails.invoiceNumber;
            // A blank invoice number falls back to the literal "PRINTABLE ID", which is then also
            // the barcode input.
            if (StringUtils.isBlank(slipId)) {
                slipId = "PRINTABLE ID";
            }
            set("InvoiceNumber", slipId);
            appendBlock("InvoiceIdentifiers");

            // The barcode result is used only as a non-null check here; the block refers to the
            // content id cid:InvoiceNumberBarCode.
            if (BarcodeGenerator.createBarcode(slipId) != null) {
                set("InvoiceNumberBarCodeSource", "cid:InvoiceNumberBarCode");
                set("InvoiceNumberBarCodeAlt", "cid:InvoiceNumberBarCode");
                appendBlock("InvoiceNumberBarCode");
            }

            String locationCommentString = "";
            String comment = saleDetails.locationComment;
            if (comment != null) {
                // Newlines become <BR> so a multi-line location comment keeps its line breaks in
                // HTML.
                locationCommentString = StringsKt.replace(comment, "\n", "<BR>", false);
            }
            if (!StringUtils.isBlank(locationCommentString)) {
                set("LocationComment", locationCommentString);
                appendBlock("LocationComments");
            }

            String refundMessage = sale.referencedRefundMessage;
            if (!StringUtils.isBlank(refundMessage)) {
                set("ReferencedRefundMessage", refundMessage);
                appendBlock("ReferencedRefundMessage");
            }

            // Device comment
            String deviceComment = AppContext.deviceSettings.getDeviceComment();
            if (!StringUtils.isBlank(deviceComment)) {
                set("DeviceComment", deviceComment);
                appendBlock("DeviceComments");
            }
        }
        
        // The first device location whose non-null Id matches the sale's locationId is used; with
        // no match the location details block is omitted.
        EntityManagerLocation[] locationList = AppContext.deviceSettings.getLocations();
        EntityManagerLocation location = null;
        for (EntityManagerLocation tmpLocation : locationList) {
            if (tmpLocation.Id != null &&
                    tmpLocation.Id == saleDetails.locationId) {
                location = tmpLocation;
                break;
            }
        }
        
        if (location != null) {
            set("LocationName", location.Name);
            set("LocationAddress", location.getAddress().getFullAddress());
            set("LocationPhoneNumber", PosViewUtils.formatPhoneWord(location.getPhoneNumber()));
            appendBlock("LocationDetails");
        }
        
        // The bottom company name comes from companySettings, while the header name comes from
        // AppContext.instance.
        String companyName = AppContext.companySettings.getCompany().Name;
        set("CompanyNameInBottom", companyName);
        appendBlock("CompanyWebsite");

        // The powered-by block is controlled only by the feature flag.
        boolean showPoweredBy = FeatureFlags.showPoweredBy();
        
        if (showPoweredBy) {
            set("PoweredByWebsite", "www.pos-vendor.example");
            set("PoweredBy", "Example POS");
            appendBlock("PoweredByBlock");
        }
        
        // Runs after every block is appended, so the base class output contains all sections in
        // the order added above.
        return super.buildEmailContent();
    }


    /**
     * Index changes, moves and removals are overridden with empty bodies, so these events have no
     * effect on this receipt.
     */
    @Override
    public void onItemIndexChanged(int itemIndex) {

    }

    @Override
    public void onItemMoved(int index) {

    }

    @Override
    public void onItemRemoved(int itemIndex) {

    }

    /**
     * The key is set only for a non-null, positive tip; zero, negative or missing tips leave it
     * unset, and the tip goes into the all_including_tip template.
     */
    public final void setTipLine(InvoicePaymentEmailData payment, String key) {
        BigDecimal tip = payment.tip;
        if (tip != null && tip.compareTo(BigDecimal.ZERO) > 0) {
            String text1 = StringUtils.getString(R.string.all_including_tip);
            String tipString = StringUtils.formatCurrency("-", tip);
            set(key, String.format(text1, tipString));
        }
    }

}
