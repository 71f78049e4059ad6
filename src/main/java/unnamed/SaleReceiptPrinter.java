/*
 * Builds a printable receipt bitmap for one sale or order request. It inflates an off-screen
 * receipt layout, fills its views from the InvoiceReceiptData held in saleData, then measures the
 * layout at the printer's receipt width and draws it. renderReceipt fills the sections in order:
 * header, line items, subtotal and discounts, taxes, loyalty redemptions, totals, payments, and
 * footer. The isOrderRequest and isDeliveryRequest flags decide which header, comment and footer
 * parts appear. The static helpers addLoyaltyRedemptionRow and getTipTotal serve renderReceipt,
 * which calls getTipTotal twice: once for the tip row and once for the payment total.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.dorlelia.pos.POSApplication;
import com.dorlelia.pos.R;
import com.dorlelia.pos.models.devices.POSDevice;
import com.dorlelia.pos.models.entitymanager.EntityManagerLocation;
import com.dorlelia.pos.models.printing.IPOSPrinter;
import com.dorlelia.pos.utilities.networking.ConnectionUtil;
import com.dorlelia.pos.utilities.settings.SettingType;
import com.dorlelia.pos.utilities.settings.device.DeviceSettings;
import com.dorlelia.pos.utilities.settings.location.Setting;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import kotlin.Triple;
import kotlin.uuid.Uuid;
import kotlin.uuid.UuidKt;

import net.elrozo.domain.cart.models.TaxApplication;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

/**
 * Receipt printer for one receipt's data. receiptWidth and ensurePrinterReady are not declared
 * here and come from BaseReceiptPrinter. Every call to renderReceipt reads the same saleData, so
 * each instance always renders the same receipt.
 */
public final class SaleReceiptPrinter extends BaseReceiptPrinter {
    /**
     * Set once by the constructor and never reassigned. renderReceipt reads every receipt value
     * from this object, so it must be fully populated before printing.
     */
    public final InvoiceReceiptData saleData;

    /**
     * The printer goes to the base class. This class keeps only the receipt data.
     */
    public SaleReceiptPrinter(InvoiceReceiptData saleData, @NonNull IPOSPrinter printer) {
        super(printer);
        this.saleData = saleData;
    }

    /**
     * Every layout here is inflated with a null parent, because the views are measured and drawn
     * off-screen and never attached to a window.
     */
    @SuppressLint("InflateParams")
    @Override
    public final Bitmap renderReceipt(@Nullable DeliveryDetails deliveryDetails) throws IOException {
        // Short local alias; each later read of receipt data goes through model.
        InvoiceReceiptData model = saleData;
        // Runs before any view is inflated, so if it throws, no layout work has been done.
        ensurePrinterReady();

        // The root layout has no parent, so its size comes only from the explicit measure call
        // near the end of the method.
        View receiptLayout = LayoutInflater.from(POSApplication.getInstance().getBaseContext()).inflate(R.layout.receipt_layout, null);

        // Each lookup may return null if the layout lacks that id, which is why most views are
        // null-checked before use.
        ImageView receiptLogoImageView = receiptLayout.findViewById(R.id.receipt_logo_imageview);
        TextView companyNameTextView = receiptLayout.findViewById(R.id.company_name_textview);
        TextView preparedByAndWhenTextView = receiptLayout.findViewById(R.id.prepared_by_who_and_when_textview);
        TextView employeeNumberTextView = receiptLayout.findViewById(R.id.employee_number_textview);
        TextView orderPreparedForOrDeliverToTextView = receiptLayout.findViewById(R.id.order_prepared_for_or_deliver_to_textview);
        Group saleInvoiceGroup = receiptLayout.findViewById(R.id.sale_invoice_group);
        TextView saleTimeTextView = receiptLayout.findViewById(R.id.sale_time_textview);
        TextView soldByTextView = receiptLayout.findViewById(R.id.sold_by_textview);
        TextView customerMedNumberTextView = receiptLayout.findViewById(R.id.customer_med_number_textview);
        LinearLayout lineItemListLinearLayoutContainer = receiptLayout.findViewById(R.id.line_item_linear_layout_container);
        TextView subtotalTextView = receiptLayout.findViewById(R.id.subtotal_textview);
        TextView subtotalLabel = receiptLayout.findViewById(R.id.subtotal_label);
        TextView invoiceDiscountLabel = receiptLayout.findViewById(R.id.invoice_discount_label);
        TextView invoiceDiscountTextView = receiptLayout.findViewById(R.id.invoice_discount_textview);
        LinearLayout preTaxLoyaltyRedemptionListLinearLayoutContainer = receiptLayout.findViewById(R.id.pre_tax_loyalty_redemption_list_linear_layout_container);
        LinearLayout postTaxLoyaltyRedemptionListLinearLayoutContainer = receiptLayout.findViewById(R.id.post_tax_loyalty_redemption_list_linear_layout_container);
        LinearLayout taxListContainer = receiptLayout.findViewById(R.id.tax_list_linear_layout_container);
        TextView includedTaxExemptionsLabel = receiptLayout.findViewById(R.id.included_tax_exemptions_label);
        TextView includedTaxExemptionTotalTextView = receiptLayout.findViewById(R.id.included_tax_exemptions_total_textview);
        TextView totalTextView = receiptLayout.findViewById(R.id.total_textview);
        TextView tipTotalLabelTextView = receiptLayout.findViewById(R.id.tip_total_label);
        TextView tipTotalTextView = receiptLayout.findViewById(R.id.tip_total_textview);
        TextView paymentTotalTextView = receiptLayout.findViewById(R.id.payment_total_textview);
        LinearLayout paymentListLinearLayoutContainer = receiptLayout.findViewById(R.id.payments_list_linear_layout_container);
        TextView changeTextView = receiptLayout.findViewById(R.id.change_textview);
        Group loyaltyTotalsGroup = receiptLayout.findViewById(R.id.loyalty_totals_group);
        TextView loyaltyPointsEarnedTextView = receiptLayout.findViewById(R.id.loyalty_points_earned_textview);
        TextView loyaltyCurrentPointsTotalTextView = receiptLayout.findViewById(R.id.loyalty_current_points_total);
        Group deliveryManualFillInGroup = receiptLayout.findViewById(R.id.delivery_manual_fill_in_section_group);
        TextView orderCommentTextView = receiptLayout.findViewById(R.id.order_comment_textview);
        TextView invoiceNumberTextView = receiptLayout.findViewById(R.id.invoice_number_textview);
        ImageView barcodeImageView = receiptLayout.findViewById(R.id.invoice_barcode_imageview);
        TextView locationCommentTextView = receiptLayout.findViewById(R.id.location_comment_textview);
        TextView referencedRefundMessageTextView = receiptLayout.findViewById(R.id.referenced_refund_message_textview);
        TextView deviceCommentTextView = receiptLayout.findViewById(R.id.device_comment_textview);
        Group locationDetailsGroup = receiptLayout.findViewById(R.id.location_group);
        TextView locationNameLabel = receiptLayout.findViewById(R.id.location_name_textview);
        TextView locationAddressTextView = receiptLayout.findViewById(R.id.location_address_textview);
        TextView locationPhoneNumberTextView = receiptLayout.findViewById(R.id.location_phone_number_textview);
        TextView poweredByTextView = receiptLayout.findViewById(R.id.powered_by_x_textview);

        // Shown only for order requests whose device has a non-blank name; in every other case it
        // stays hidden or at the layout default.
        TextView preparedByTextView = receiptLayout.findViewById(R.id.printed_by_text_view);

        // Hidden first so that order requests never show the sale-invoice block. The non-order
        // branch turns it back on.
        if (saleInvoiceGroup != null) {
            saleInvoiceGroup.setVisibility(View.GONE);
        }

        if (receiptLogoImageView != null) {
            // The logo is requested at 200 and at the receipt width. If no bitmap comes back, the
            // view is removed so it leaves no empty gap at the top.
            Bitmap bitmap = AppUtils.loadImageBitmap(POSApplication.getInstance().mainActivity, 200, this.receiptWidth);
            if (bitmap != null) {
                receiptLogoImageView.setImageBitmap(bitmap);
            }
            else {
                receiptLogoImageView.setVisibility(View.GONE);
            }
        }

        if (companyNameTextView != null) {
            // Company name is read from the shared AppContext instance, not from the receipt data.
            companyNameTextView.setText(AppContext.instance.getCompany().Name);
        }

        // Controls whether the subtotal rows and the per-item tax exemption rows are shown.
        boolean isTaxInclusive = model.isTaxInclusive;
        // Read here but used only in the non-order footer branch further down.
        String referencedRefundMessage = model.referencedRefundMessage;

        // Order requests split into delivery and pickup. The else branch further down handles
        // completed sales, which get the sale-invoice group, sold-by line and optional med number.
        if (model.isOrderRequest) {
            if (model.isDeliveryRequest) {
                if (preparedByAndWhenTextView != null) {
                    preparedByAndWhenTextView.setVisibility(View.VISIBLE);

                    String cashierName = model.preparedByName;

                    // Time comes first, then the date, separated by a comma. The sale-time line
                    // below uses date then time instead.
                    String preparedWhen = StringConcat.concat(BaseReceiptPrinter.formatTime(model.preparedAt), ", ", BaseReceiptPrinter.formatDate(model.preparedAt));

                    preparedByAndWhenTextView.setText(POSApplication.getInstance().getString(R.string.sales_prepared_by_X_at_Y, cashierName, preparedWhen));
                }

                // The delivery line needs deliveryDetails. When it is null, this view keeps its
                // layout-default visibility.
                if (orderPreparedForOrDeliverToTextView != null && deliveryDetails != null) {
                    String lastName = deliveryDetails.lastName;
                    String firstName = deliveryDetails.firstName;

                    orderPreparedForOrDeliverToTextView.setVisibility(View.VISIBLE);
                    // A null or blank phone picks the string without a phone slot. Otherwise the
                    // formatted phone goes between the first and last name arguments, so the two
                    // format strings take different argument orders.
                    if ((deliveryDetails.phoneNumber == null || kotlin.text.StringsKt.isBlank(deliveryDetails.phoneNumber))) {
                        orderPreparedForOrDeliverToTextView.setText(POSApplication.getInstance().getString(
                                R.string.sales_deliver_to_X_Y_Z_for_receipt, firstName, lastName, model.deliveryAddress));
                    }
                    else {
                        orderPreparedForOrDeliverToTextView.setText(POSApplication.getInstance().getString(
                                R.string.sales_deliver_to_X_P_Y_Z_for_receipt, firstName, deliveryDetails.formattedPhoneNumber, lastName, model.deliveryAddress));
                    }
                }

                if (employeeNumberTextView != null) {
                    // employee is dereferenced without a null check, so delivery-request data is
                    // expected to carry it. Only its id is printed.
                    BatchHeader tillDetails = model.employee;
                    employeeNumberTextView.setVisibility(View.VISIBLE);
                    employeeNumberTextView.setText(POSApplication.getInstance().getString(R.string.sales_employee_number_colon_X, String.valueOf(tillDetails.id)));
                }

            } else {
                // Pickup order requests print the sale time as date at time, the same format as
                // completed sales.
                if (saleTimeTextView != null) {
                    saleTimeTextView.setText(POSApplication.getInstance().getString(R.string.all_x_at_y,
                            BaseReceiptPrinter.formatDate(model.saleTime),  BaseReceiptPrinter.formatTime(model.saleTime)));
                }
                saleTimeTextView.setVisibility(View.VISIBLE);

                if (employeeNumberTextView != null) {
                    employeeNumberTextView.setVisibility(View.GONE);
                }
                if (orderPreparedForOrDeliverToTextView != null) {
                    orderPreparedForOrDeliverToTextView.setVisibility(View.VISIBLE);
                    orderPreparedForOrDeliverToTextView.setText(POSApplication.getInstance().getString(R.string.sales_order_prepared_for_semicolon_x, model.preparedForName));
                }

                if (preparedByAndWhenTextView != null) preparedByAndWhenTextView.setVisibility(View.GONE);
            }

            // Starts empty so that a missing device settings object, device or device name all
            // lead to the same outcome: the printed-by line keeps its layout default.
            String deviceName = "";

            DeviceSettings deviceSettings = AppContext.deviceSettings;
            POSDevice posDevice = deviceSettings != null ? deviceSettings.getPosDevice() : null;
            if (posDevice != null && posDevice.Name != null) {
                deviceName = posDevice.Name;
            }

            // Only a non-blank device name produces the printed-by line.
            if (!StringsKt.isBlank(deviceName)) {
                preparedByTextView.setVisibility(View.VISIBLE);
                preparedByTextView.setText(POSApplication.getInstance().getString(R.string.sales_printed_by_semicolon_x, deviceName));
            }
        }
        else{
            // Completed sale: show the invoice block and hide the printed-by line, which is meant
            // for order requests only.
            if (saleInvoiceGroup != null) {
                saleInvoiceGroup.setVisibility(View.VISIBLE);
            }

            preparedByTextView.setVisibility(View.GONE);

            if (saleTimeTextView != null) {
                saleTimeTextView.setText(POSApplication.getInstance().getString(R.string.all_x_at_y,
                        BaseReceiptPrinter.formatDate(model.saleTime),  BaseReceiptPrinter.formatTime(model.saleTime)));
            }

            String soldBy = model.soldByName;
            if (soldByTextView != null) {
                // formatCashierLabel combines the employee number and the seller name into one
                // label.
                soldByTextView.setText(POSApplication.getInstance().getString(R.string.invoice_sold_by_x, ReceiptFormatter.formatCashierLabel(model.soldByEmployeeNumber, soldBy)));
            }

            // The med number prints only when three things hold: the location setting is on (it
            // defaults to false when unset), deliveryDetails is present, and the customer is
            // flagged hasMedNumber with a non-blank number. A null number is treated as empty.
            if (SettingsStore.getBoolean(SettingType.LOCATION, Setting.PRINT_CUSTOMER_MED_NUMBER_ON_SALE_RECEIPTS, false) && deliveryDetails != null) {
                boolean hasMedNumber = deliveryDetails.hasMedNumber;
                String medNumber = "";
                if(deliveryDetails.medNumber != null)
                    medNumber = deliveryDetails.medNumber;
                if (hasMedNumber && !StringsKt.isBlank(medNumber)) {
                    customerMedNumberTextView.setVisibility(View.VISIBLE);
                    customerMedNumberTextView.setText(POSApplication.getInstance().getString(R.string.invoice_patient_x, medNumber));
                } else {
                    customerMedNumberTextView.setVisibility(View.GONE);
                }
            } else {
                customerMedNumberTextView.setVisibility(View.GONE);
            }
        }

        // One inflated row per line item, appended in model order. Each row tracks its own
        // discount state.
        for (ReceiptLineItem li2 : model.lineItems) {
            // Set by any discount or exemption row that becomes visible. It decides whether the
            // struck-through original total is shown.
            boolean hasAnyDiscount = false;

            // Products are looked up by a key wrapping the Kotlin form of the line's Java UUID. A
            // missing product leaves productInfo null, so the name and SKU print as null.
            ProductInfo productInfo = model.products.get(new ProductUuidKey(UuidKt.toKotlinUuid(li2.productId)));
            ConstraintLayout lineItemLayout = (ConstraintLayout) LayoutInflater.from(POSApplication.getInstance().getBaseContext()).inflate(R.layout.receipt_line_item_constraint_layout, null);
            TextView productNameTextView = lineItemLayout.findViewById(R.id.product_name_textview);
            TextView netWeightSkuTextView = lineItemLayout.findViewById(R.id.product_weight_and_sku_textview);
            TextView lineItemQuantityAndUnitPriceTextView = lineItemLayout.findViewById(R.id.line_item_qty_and_unit_price_textview);
            TextView lineItemTotalTextView = lineItemLayout.findViewById(R.id.line_item_total_textview);
            TextView lineItemOriginalTotalTextView = lineItemLayout.findViewById(R.id.line_item_original_total_textview);
            TextView onSaleTextView = lineItemLayout.findViewById(R.id.line_item_sale_label);
            TextView lineItemManualDiscountTextView = lineItemLayout.findViewById(R.id.line_item_manual_discount_textview);
            TextView lineItemPromotionDiscountTextView = lineItemLayout.findViewById(R.id.line_item_promotion_discount_textview);
            TextView lineItemInvoiceLevelDiscountTextView = lineItemLayout.findViewById(R.id.invoice_level_discount_textview);
            TextView perItemTaxExemptionTextView = lineItemLayout.findViewById(R.id.tax_exemption_textview);
            TextView packageIdNumberTextView = lineItemLayout.findViewById(R.id.line_item_package_number_textview);
            TextView batchNumberTextView = lineItemLayout.findViewById(R.id.line_item_batch_number_textview);

            if (productNameTextView != null) {
                productNameTextView.setText(productInfo != null ? productInfo.name : null);
            }

            String sku = productInfo != null ? productInfo.sku : null;
            if (netWeightSkuTextView != null) {
                BigDecimal netWeight = productInfo != null ? productInfo.netWeight : null;
                String netWeightUnit = productInfo != null ? productInfo.netWeightUnit : null;
                String formatNetWeight;
                // Weight text needs a non-null, non-zero weight and a non-empty unit. compareTo
                // ignores scale, so 0.00 also counts as zero. Example: 3.5 with unit "g" gives
                // "3.5g".
                if (netWeight != null && netWeight.compareTo(BigDecimal.ZERO) != 0 && netWeightUnit != null && netWeightUnit.length() != 0) {
                    formatNetWeight = StringConcat.concat(netWeight.toString(), netWeightUnit);
                }
                else {
                    formatNetWeight = null;
                }
                // Without a weight string, the row falls back to the SKU-only format.
                if (formatNetWeight != null && formatNetWeight.length() != 0 && !Intrinsics.areEqual(productInfo != null ? productInfo.netWeight : null, BigDecimal.ZERO)) {
                    netWeightSkuTextView.setText(POSApplication.getInstance().getString(R.string.sales_net_weight_and_sku, formatNetWeight, sku));
                }
                else {
                    netWeightSkuTextView.setText(POSApplication.getInstance().getString(R.string.sales_sku, sku));
                }
            }

            if (lineItemQuantityAndUnitPriceTextView != null) {
                BigDecimal unitPrice = li2.unitPrice;
                // The quantity line appears only when a unit price exists and differs from the
                // line total. For example, total 10.00 at 5.00 each shows "2 @ 5.00", while a
                // single item at 5.00 totalling 5.00 hides the line.
                if (unitPrice != null && !(li2.totalAmount.compareTo(unitPrice) == 0)) {
                    // line item qty and unit price
                    lineItemQuantityAndUnitPriceTextView.setVisibility(View.VISIBLE);
                    String qty = li2.quantityText;
                    String unitPriceStr = li2.unitPriceText;
                    lineItemQuantityAndUnitPriceTextView.setText(new StringBuilder(qty).append(" @ ").append(unitPriceStr).toString());
                } else {
                    lineItemQuantityAndUnitPriceTextView.setVisibility(View.GONE);
                }
            }

            // The sale label is only ever hidden here. When the item is on sale, it keeps its
            // layout-default visibility.
            if (onSaleTextView != null && !li2.saleInfo.isOnSale){
                onSaleTextView.setVisibility(View.GONE);
            }

            if (lineItemTotalTextView != null) {
                lineItemTotalTextView.setText(li2.totalText);
            }

            if (lineItemManualDiscountTextView != null) {
                String manualDiscountDetails = li2.manualDiscountText;
                // A null or empty manual discount text hides the row. Otherwise the text is shown
                // as given and marks the line as discounted.
                if (manualDiscountDetails != null && manualDiscountDetails.length() != 0) {
                    lineItemManualDiscountTextView.setVisibility(View.VISIBLE);
                    lineItemManualDiscountTextView.setText(manualDiscountDetails);
                    hasAnyDiscount = true;
                } else {
                    lineItemManualDiscountTextView.setVisibility(View.GONE);
                }
            }

            if (lineItemPromotionDiscountTextView != null) {
                String promotionDiscountDetails = li2.promotionDiscountText;
                // Promotion discount text follows the same rule: non-empty text shows the row and
                // sets hasAnyDiscount.
                if (promotionDiscountDetails != null && promotionDiscountDetails.length() != 0) {
                    lineItemPromotionDiscountTextView.setVisibility(View.VISIBLE);
                    lineItemPromotionDiscountTextView.setText(promotionDiscountDetails);
                    hasAnyDiscount = true;
                } else {
                    lineItemPromotionDiscountTextView.setVisibility(View.GONE);
                }
            }

            if (lineItemInvoiceLevelDiscountTextView != null) {
                String invoiceLevelDiscountDetail = li2.invoiceDiscountText;
                // Invoice-level discount text allocated to this line is handled like the other
                // discounts.
                if (invoiceLevelDiscountDetail != null && invoiceLevelDiscountDetail.length() > 0) {
                    lineItemInvoiceLevelDiscountTextView.setVisibility(View.VISIBLE);
                    lineItemInvoiceLevelDiscountTextView.setText(invoiceLevelDiscountDetail);
                    hasAnyDiscount = true;
                }
                else {
                    lineItemInvoiceLevelDiscountTextView.setVisibility(View.GONE);
                }
            }

            if (perItemTaxExemptionTextView != null) {
                BigDecimal totalTaxExemption = li2.taxExemption;
                // Per-item exemptions appear only on tax-inclusive receipts and only when
                // non-zero. They count as a discount for the strike-through decision.
                if (isTaxInclusive && !BigDecimals.isZero(totalTaxExemption)) {
                    perItemTaxExemptionTextView.setVisibility(View.VISIBLE);
                    perItemTaxExemptionTextView.setText(String.format(POSApplication.getInstance().getString(R.string.all_tax_exemptions_amount_off), StringUtils.formatCurrency("-", totalTaxExemption)));
                    hasAnyDiscount = true;
                }
                else {
                    perItemTaxExemptionTextView.setVisibility(View.GONE);
                }
            }

            if (lineItemOriginalTotalTextView != null) {
                // The comparison is between the two preformatted strings, not amounts. Even with a
                // discount row visible, an original text equal to the final text hides the
                // original total.
                if (hasAnyDiscount && !li2.originalTotal.equals(li2.totalText)) {
                    lineItemOriginalTotalTextView.setText(li2.originalTotal);

                    // strike through the original total
                    lineItemOriginalTotalTextView.setPaintFlags(lineItemOriginalTotalTextView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    lineItemOriginalTotalTextView.setVisibility(View.VISIBLE);
                }
                else {
                    lineItemOriginalTotalTextView.setVisibility(View.GONE);
                }
            }

            // Only a null package id hides the row; an empty string still shows the labelled row.
            String packageIdNumber = li2.packageInfo.packageId;
            if (packageIdNumber != null) {
                packageIdNumberTextView.setVisibility(View.VISIBLE);
                packageIdNumberTextView.setText(POSApplication.getInstance().getString(R.string.sales_package_id_colon_x, packageIdNumber));
            }
            else {
                packageIdNumberTextView.setVisibility(View.GONE);
            }

            // The location setting gates batch numbers. When it is off, the row is hidden even if
            // the line has a batch number.
            if (AppContext.locationSettings.showBatchNumbers()) {
                if (li2.batchNumber != null && !StringsKt.isBlank(li2.batchNumber)) {
                    batchNumberTextView.setVisibility(View.VISIBLE);
                    batchNumberTextView.setText(POSApplication.getInstance().getString(R.string.sales_batch_hash_colon_x, li2.batchNumber));
                }
                else {
                    batchNumberTextView.setVisibility(View.GONE);
                }
            }
            else {
                batchNumberTextView.setVisibility(View.GONE);
            }

            // add the line item layout
            lineItemListLinearLayoutContainer.addView(lineItemLayout);
        }

        // only show subtotal when tax is exclusive
        subtotalTextView.setVisibility(isTaxInclusive ? View.GONE : View.VISIBLE);
        subtotalLabel.setVisibility(isTaxInclusive ? View.GONE : View.VISIBLE);
        // The text is set even when the subtotal is hidden. The multiplatform decimal is converted
        // to a Java BigDecimal before formatting.
        subtotalTextView.setText(StringUtils.formatCurrency("-", DecimalConverter.toBigDecimal(model.subtotal.value)));

        BigDecimal invoiceDiscountTotal = model.invoiceDiscountTotal;
        // The invoice discount label and amount are shown or hidden together, based on whether the
        // total is zero.
        if (!BigDecimals.isZero(invoiceDiscountTotal)) {
            invoiceDiscountLabel.setVisibility(View.VISIBLE);
            invoiceDiscountTextView.setVisibility(View.VISIBLE);
            invoiceDiscountTextView.setText(StringUtils.formatCurrency("-", invoiceDiscountTotal));
        }
        else {
            invoiceDiscountLabel.setVisibility(View.GONE);
            invoiceDiscountTextView.setVisibility(View.GONE);
        }

        // Tax rows are inserted at 0, 1, 2 and so on. They keep model order and land ahead of any
        // children the container already holds from the layout file.
        int i = 0;
        for (ReceiptFieldPair tax : model.taxes) {
            ConstraintLayout taxLayout = (ConstraintLayout) LayoutInflater.from(POSApplication.getInstance().getBaseContext()).inflate(R.layout.receipt_taxes_constraint_layout, null);
            TextView taxNameTextView = taxLayout.findViewById(R.id.tax_name_textview);
            TextView taxTotalTextView = taxLayout.findViewById(R.id.tax_total_textview);

            if (taxNameTextView != null) {
                // Label and value come preformatted from the model; no amounts are calculated
                // here.
                taxNameTextView.setText(tax.label);
            }

            if (taxTotalTextView != null) {
                taxTotalTextView.setText(tax.value);
            }

            // add the tax layout
            taxListContainer.addView(taxLayout, i);
            i = i + 1;
        }

        // The total exemption label and amount are shown or hidden together.
        BigDecimal totalTaxExemption = model.totalTaxExemption;
        if (!BigDecimals.isZero(totalTaxExemption)) {
            includedTaxExemptionsLabel.setVisibility(View.VISIBLE);
            includedTaxExemptionTotalTextView.setVisibility(View.VISIBLE);
            // The stored exemption is negated before formatting, so a stored 1.50 is passed to the
            // formatter as -1.50.
            includedTaxExemptionTotalTextView.setText(StringUtils.formatCurrency("-", totalTaxExemption != null ? totalTaxExemption.negate() : null));
        }
        else {
            includedTaxExemptionsLabel.setVisibility(View.GONE);
            includedTaxExemptionTotalTextView.setVisibility(View.GONE);
        }

        ArrayList<TaxRecord> redemptions = model.loyaltyRedemptions;
        // collectionSizeOrDefault returns the list's size here because redemptions is a
        // collection, so the list is presized exactly. Each triple keeps the name, the raw
        // multiplatform amount and where the redemption applies.
        List<Triple<String, com.ionspin.kotlin.bignum.decimal.BigDecimal, TaxApplication>> loyalty = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(redemptions, 10));
        for (TaxRecord redemption : redemptions) {
            loyalty.add(new Triple<>(redemption.name, redemption.amount.value, redemption.taxApplication));
        }
        // Each container keeps its own insert position. PreTax rows go to the pre-tax container;
        // every other TaxApplication value goes to the post-tax one.
        int preTaxIndex = 0;
        int postTaxIndex = 0;
        // Post-increment gives each container its own sequence, so the first pre-tax row goes to
        // index 0 there even if post-tax rows came first.
        for (int j = 0; j < loyalty.size(); j++) {
            Triple<String, com.ionspin.kotlin.bignum.decimal.BigDecimal, TaxApplication> triple = loyalty.get(j);
            String name = triple.component1();
            com.ionspin.kotlin.bignum.decimal.BigDecimal value = triple.component2();
            TaxApplication taxApplication = triple.component3();

            if (taxApplication == TaxApplication.PreTax) {
                // The raw amount is wrapped back into a DollarValue, and the helper negates it for
                // display.
                addLoyaltyRedemptionRow(name, new DollarValue(value), preTaxLoyaltyRedemptionListLinearLayoutContainer, preTaxIndex++);
            }
            else {
                addLoyaltyRedemptionRow(name, new DollarValue(value), postTaxLoyaltyRedemptionListLinearLayoutContainer, postTaxIndex++);
            }
        }

        if (totalTextView != null) {
            // The grand total comes straight from the model and is not recomputed from the rows
            // above.
            totalTextView.setText(StringUtils.formatCurrency("-", DecimalConverter.toBigDecimal(model.total.value)));
        }

        // A null tip total means the tips summed to zero. In that case the tip views keep their
        // layout-default visibility.
        BigDecimal tipTotal = getTipTotal(model);
        if (tipTotal != null) {
            if (tipTotalLabelTextView != null) {
                tipTotalLabelTextView.setVisibility(View.VISIBLE);
            }

            if (tipTotalTextView != null) {
                tipTotalTextView.setVisibility(View.VISIBLE);
            }

            if (tipTotalTextView != null) {
                tipTotalTextView.setText(StringUtils.formatCurrency("-", tipTotal));
            }
        }

        if (paymentTotalTextView != null) {
            // Recomputed here rather than reusing tipTotal, and null is mapped to zero so the
            // addition below always has an operand.
            BigDecimal tipTotal1 = getTipTotal(model);
            if (tipTotal1 == null) tipTotal1 = BigDecimal.ZERO;

            // Tender is summed in the multiplatform decimal type, then converted once. Example:
            // payments of 20.00 and 15.00 with tips of 2.00 and none print 35.00 + 2.00 = 37.00.
            com.ionspin.kotlin.bignum.decimal.BigDecimal bTender = com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.getZERO();
            for (ReceiptPayment payment : (ArrayList<ReceiptPayment>) model.payments) {
                bTender = bTender.add(payment.amount.value);
            }

            BigDecimal total = DecimalConverter.toBigDecimal(bTender).add(tipTotal1);
            paymentTotalTextView.setText(StringUtils.formatCurrency("-", total));
        }

        // The same flags checked at the top now select the footer comment and sections.
        boolean isDeliveryRequest = model.isDeliveryRequest;
        boolean isOrderRequest = model.isOrderRequest;

        String comment;
        // Order requests always get a notice that the receipt is not a record of payment. Delivery
        // and pickup use different wording.
        if (isOrderRequest) {
            if (orderCommentTextView != null) {
                orderCommentTextView.setVisibility(View.VISIBLE);
            }
            if (isDeliveryRequest) {
                if (orderCommentTextView != null) {
                    orderCommentTextView.setText(POSApplication.getInstance().getString(R.string.sales_this_is_a_delivery_request_receipt_and_is_not_a_record_of_payment));
                }
            } else if (orderCommentTextView != null) {
                orderCommentTextView.setText(POSApplication.getInstance().getString(R.string.sales_this_is_an_order_request_receipt_and_is_not_a_record_of_payment));
            }

        } else {
            orderCommentTextView.setVisibility(View.GONE);
        }

        String invoiceNumber = model.invoiceNumber;
        // Order-request footer: no loyalty totals and no location or device comments. The manual
        // fill-in section is shown for deliveries only.
        if (isOrderRequest) {
            if (loyaltyTotalsGroup != null) {
                loyaltyTotalsGroup.setVisibility(View.GONE);
            }

            if (isDeliveryRequest && deliveryManualFillInGroup != null) {
                deliveryManualFillInGroup.setVisibility(View.VISIBLE);
            }

            if (deviceCommentTextView != null) {
                deviceCommentTextView.setVisibility(View.GONE);
            }
            if (locationCommentTextView != null) {
                locationCommentTextView.setVisibility(View.GONE);
            }

            // A null or blank invoice number is replaced with a fixed literal. The same value then
            // feeds the label and the barcode below.
            if ((invoiceNumber == null || kotlin.text.StringsKt.isBlank(invoiceNumber)))
                invoiceNumber = "PRINTABLE ID";

            if (invoiceNumberTextView != null) {
                invoiceNumberTextView.setText(POSApplication.getInstance().getString(R.string.order_pound_semicolon_x, invoiceNumber));
            }
        }
        else {
            if (deliveryManualFillInGroup != null) {
                deliveryManualFillInGroup.setVisibility(View.GONE);
            }

            // Payment rows are inserted at their model index, so they print in payment order.
            for (int j = 0; j < model.payments.size(); j++) {
                ConstraintLayout paymentLayout = (ConstraintLayout) LayoutInflater.from(POSApplication.getInstance().getBaseContext()).inflate(R.layout.receipt_payments_constraint_layout, null);

                ReceiptPayment payment = (ReceiptPayment) model.payments.get(j);
                TextView paymentNameTextView = paymentLayout.findViewById(R.id.payment_name_textview);
                TextView paymentTotal = paymentLayout.findViewById(R.id.payment_total_textview);

                if (paymentNameTextView != null) {
                    paymentNameTextView.setText(payment.name);
                }

                if (paymentTotal != null) {
                    com.ionspin.kotlin.bignum.decimal.BigDecimal tender = payment.amount.value;
                    com.ionspin.kotlin.bignum.decimal.BigDecimal paymentTip;
                    DollarValue tip = payment.tip;
                    // A missing tip, or a tip without a value, counts as zero.
                    if (tip != null && tip.value != null) {
                        paymentTip = tip.value;
                    }
                    else
                        paymentTip = BigDecimalConverter.fromBigDecimal(BigDecimal.ZERO);

                    // Each row shows tender plus that payment's tip. For example, a 20.00 tender
                    // with a 2.00 tip prints 22.00, matching how the payment total is built above.
                    com.ionspin.kotlin.bignum.decimal.BigDecimal totalAmount = tender.add(paymentTip);

                    paymentTotal.setText(StringUtils.formatCurrency("-", DecimalConverter.toBigDecimal(totalAmount)));
                }

                // format/set extra payment details
                String paymentMethod = payment.paymentMethod;
                // Reset for each payment. A method alone leaves a trailing separator, and an
                // approval alone prints by itself. When both are null, the details view keeps its
                // layout default.
                comment = "";
                if(paymentMethod != null)
                    comment += paymentMethod + " -  ";
                String approvalNumber = payment.approvalNumber;

                if(approvalNumber != null)
                    comment += approvalNumber;

                if(comment.length() > 0) {
                    TextView extraDetailsTextView = paymentLayout.findViewById(R.id.extraPaymentDetails);
                    extraDetailsTextView.setVisibility(View.VISIBLE);
                    extraDetailsTextView.setText(comment);
                }

                // show the tip included in this payment
                DollarValue tipAmount = payment.tip;

                // The tip note appears only for strictly positive tips. Zero and negative tips are
                // skipped.
                if (tipAmount != null && DecimalConverter.toBigDecimal(tipAmount.value).compareTo(BigDecimal.ZERO) > 0) {
                    TextView tipDetailsTextView = paymentLayout.findViewById(R.id.tipDetails);
                    tipDetailsTextView.setVisibility(View.VISIBLE);
                    String includingTip = StringUtils.getString(R.string.all_including_tip);
                    tipDetailsTextView.setText(
                            String.format(includingTip, StringUtils.formatCurrency("-", DecimalConverter.toBigDecimal(tipAmount.value)))
                    );
                }

                // add the payment layout
                paymentListLinearLayoutContainer.addView(paymentLayout, j);
            }

            if (changeTextView != null) {
                // Change is taken as computed in the model and only formatted here.
                changeTextView.setText(StringUtils.formatCurrency("-", model.change));
            }

            Long pointsEarned = model.pointsEarned;
            Long currentPoints = model.currentPoints;

            // when offline, loyalty totals are only shown if both point values are known
            boolean isInternetAvailable = ConnectionUtil.isInternetAvailable();
            // Loyalty totals need every one of these: the security utility enabled, a company
            // setting flag off, no external loyalty at the location, the print setting on (it
            // defaults to true), deliveryDetails present, and both point values non-null. Offline,
            // a zero in either value hides the block, so 0 earned with 120 current is not printed.
            boolean shouldShow = ((SalesServiceLocator) POSApplication.getInstance().getAppGraph()).getSecurityUtility().isEnabled() &&
                    !AppContext.companySettings.getSettings().isAlpineIqActivated() &&
                    !AppContext.locationSettings.usesExternalLoyalty()
                    && SettingsStore.getBoolean(SettingType.LOCATION, Setting.PRINT_COVA_LOYALTY_ON_SALE_RECEIPTS, true)
                    && deliveryDetails != null && pointsEarned != null && currentPoints != null
                    && (isInternetAvailable || (!isInternetAvailable && pointsEarned != 0 && currentPoints != 0));

            if (shouldShow) {
                // Unboxing cannot see null here, because shouldShow already required both values
                // to be non-null.
                long earnedPoints = (long)pointsEarned;
                long totalPoints = (long)currentPoints;

                if (loyaltyTotalsGroup != null) {
                    loyaltyTotalsGroup.setVisibility(View.VISIBLE);
                }

                if(loyaltyPointsEarnedTextView != null) {
                    String pointsText = POSApplication.getInstance().getString(R.string.sales_point_earned_this_visit_semicolon_x, StringUtils.formatLong(earnedPoints));
                    loyaltyPointsEarnedTextView.setText(pointsText);
                }
                if (loyaltyCurrentPointsTotalTextView != null) {
                    loyaltyCurrentPointsTotalTextView.setText(StringUtils.formatLong(totalPoints));
                }
            } else {
                if (loyaltyTotalsGroup != null) {
                    loyaltyTotalsGroup.setVisibility(View.GONE);
                }
            }

            // Same fallback as the order branch, but with the sale-invoice label.
            if ((invoiceNumber == null || kotlin.text.StringsKt.isBlank(invoiceNumber)))
                invoiceNumber = "PRINTABLE ID";

            if (invoiceNumberTextView != null)
                invoiceNumberTextView.setText(POSApplication.getInstance().getString(R.string.sales_invoice_pound_semicolon_x, invoiceNumber));

            if(locationCommentTextView != null) {
                comment = model.locationComment;
                if (comment != null) {
                    // Each literal "<br/>" in the location comment becomes a newline, matched
                    // case-sensitively. A result that is null or blank hides the view.
                    String localizedString = StringsKt.replace(comment, "<br/>", "\n", false);
                    if (!(localizedString == null || kotlin.text.StringsKt.isBlank(localizedString)))
                    {
                        locationCommentTextView.setText(localizedString);
                }
                    else
                    {
                        locationCommentTextView.setVisibility(View.GONE);
                    }
                } else {
                    locationCommentTextView.setVisibility(View.GONE);
                }
            }

            if(referencedRefundMessageTextView != null) {
                // The refund message read at the top prints only when non-blank.
                if (!(referencedRefundMessage == null || kotlin.text.StringsKt.isBlank(referencedRefundMessage))) {
                    referencedRefundMessageTextView.setText(referencedRefundMessage);
                } else {
                    referencedRefundMessageTextView.setVisibility(View.GONE);
                }
            }

            if(deviceCommentTextView != null) {
                // The device comment comes from device settings, not from the receipt data.
                String deviceComment = AppContext.deviceSettings.getDeviceReceiptComments();
                if(!(deviceComment == null || kotlin.text.StringsKt.isBlank(deviceComment)))
                {
                    deviceCommentTextView.setText(deviceComment);
                }
                else
                {
                    deviceCommentTextView.setVisibility(View.GONE);
            }
            }
        }

        if(barcodeImageView != null) {
            // Encodes the invoice number after the fallback above. If no barcode bitmap is
            // produced, the image view is left empty.
            Bitmap barcode = BarcodeGenerator.createBarcode(invoiceNumber);
            if(barcode != null)
                barcodeImageView.setImageBitmap(barcode);
        }

        EntityManagerLocation location = null;
        // Uses the first device location whose Id matches the receipt's location. Entries with a
        // null Id never match.
        for (EntityManagerLocation l : AppContext.deviceSettings.getLocations()) {
            Integer id = l.Id;
            final boolean matches;
            if(id != null)
                matches = id == model.locationId;
            else
                matches = false;

            if(matches) {
                location = l;
                break;
            }
        }

        // With no matching location, the whole location block is removed.
        if(location == null) {
            locationDetailsGroup.setVisibility(View.GONE);
        } else {
            // Name, address and phone are checked one by one, so a location can print any subset
            // of them.
            if(locationNameLabel != null && !(location.Name == null || kotlin.text.StringsKt.isBlank(location.Name)))
                locationNameLabel.setText(location.Name);
            else
                locationNameLabel.setVisibility(View.GONE);

            if(locationAddressTextView != null && !(location.getAddress().getFullAddress() == null || kotlin.text.StringsKt.isBlank(location.getAddress().getFullAddress()))) {
                locationAddressTextView.setText(location.getAddress().getFullAddress());
            }
            else if (locationAddressTextView != null) {
                locationAddressTextView.setVisibility(View.GONE);
            }

            // The formatted phone, not the raw value, decides whether the phone line is shown.
            if(locationPhoneNumberTextView != null && !(PosViewUtils.formatPhoneWord(location.getPhoneNumber()) == null || kotlin.text.StringsKt.isBlank(PosViewUtils.formatPhoneWord(location.getPhoneNumber()))))
                locationPhoneNumberTextView.setText(PosViewUtils.formatPhoneWord(location.getPhoneNumber()));
            else
                locationPhoneNumberTextView.setVisibility(View.GONE);
        }

        if (poweredByTextView != null) {
            // A feature flag controls the powered-by line, and its text argument is fixed.
            if(FeatureFlags.showPoweredBy()) {
                poweredByTextView.setText(POSApplication.getInstance().getString(R.string.sales_powered_by_x, "Acme"));
            }
            else {
                poweredByTextView.setVisibility(View.GONE);
            }
        }

        // measure at the printer's fixed receipt width
        receiptLayout.measure(View.MeasureSpec.makeMeasureSpec(this.receiptWidth, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // Layout at the measured size is required before drawing, or the view would have zero
        // bounds.
        receiptLayout.layout(0, 0, receiptLayout.getMeasuredWidth(), receiptLayout.getMeasuredHeight());

        // render the off-screen layout into a bitmap
        receiptLayout.setDrawingCacheEnabled(true);
        receiptLayout.buildDrawingCache();

        // The bitmap is the view's own cache and is returned directly to the caller.
        Bitmap drawingCache = receiptLayout.getDrawingCache();

        return drawingCache;
    }

    /**
     * Inserts one redemption row at index i of the given container. The amount passes through
     * value.negate() before it is formatted.
     */
    public static void addLoyaltyRedemptionRow(String name, DollarValue amount, LinearLayout linearLayout, int i) {
        // Inflated without a parent and added only at the end, after both texts are set.
        ConstraintLayout loyaltyRedemptionView = (ConstraintLayout) LayoutInflater.from(POSApplication.getInstance().getBaseContext()).inflate(R.layout.receipt_loyalty_redemption_constraint_layout, null);

        TextView loyaltyRedemptionName = loyaltyRedemptionView.findViewById(R.id.loyalty_redemption_name_textview);
        TextView loyaltyRedemptionTotal = loyaltyRedemptionView.findViewById(R.id.loyalty_redemption_total_textview);

        if(loyaltyRedemptionName != null)
            loyaltyRedemptionName.setText(name);

        if(loyaltyRedemptionTotal != null)
            loyaltyRedemptionTotal.setText(StringUtils.formatCurrency("-", DecimalConverter.toBigDecimal(amount.value.negate())));

        // Callers pass increasing per-container indices, so redemptions keep model order within
        // each container.
        linearLayout.addView(loyaltyRedemptionView, i);
    }

    /**
     * Sums the tips across all payments, counting a missing tip or tip value as zero. It returns
     * null instead of zero so callers can tell that there are no tips. Example: tips 2.00, none
     * and 1.50 give 3.50; no tips at all give null.
     */
    @Nullable
    public static BigDecimal getTipTotal(InvoiceReceiptData data) {
        ArrayList<ReceiptPayment> payments = data.payments;

        com.ionspin.kotlin.bignum.decimal.BigDecimal zTotalTip = com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.getZERO();
        for (ReceiptPayment paymentEntry : payments) {
            DollarValue tip = paymentEntry.tip;
            com.ionspin.kotlin.bignum.decimal.BigDecimal tipValue;
            if (tip == null || (tipValue = tip.value) == null) {
                tipValue = BigDecimalConverter.fromBigDecimal(BigDecimal.ZERO);
            }
            zTotalTip = zTotalTip.add(tipValue);
        }

        // Any sum that is exactly zero is mapped to null, including tips that cancel out.
        if (zTotalTip.isZero()) {
            zTotalTip = null;
        }
        if (zTotalTip != null) {
            return DecimalConverter.toBigDecimal(zTotalTip);
        }
        return null;
    }
}
