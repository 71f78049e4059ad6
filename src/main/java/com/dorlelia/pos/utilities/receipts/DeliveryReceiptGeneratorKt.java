/*
 * Builds one DeliveryReceiptData receipt model from either of two sources: an in-progress cart
 * invoice (Invoice2) or a CompletedInvoice. Each overload gathers the same nineteen values in the
 * same order: cashier name and id, creation date, line rows, tax mode and totals, tax rows, exempt
 * total, discount lines, receipt number, a location or customer-name string, location id,
 * customer, payment rows, device info and two fulfilment strings. It then hands them to a single
 * DeliveryReceiptData constructor. The cart overload reads most values from cart metadata entries
 * and helper extensions. The completed overload works out its tax and adjustment breakdowns itself
 * by grouping and summing line-level entries. When a sealed-type branch meets a subtype it does
 * not list, either overload calls Unreachable.fail() and then returns null.
 */
package com.dorlelia.pos.utilities.receipts;


import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.time.Instant;
import kotlin.uuid.Uuid;

import net.elrozo.domain.cart.commands.orders.legacy.LegacyCartResultKt;
import net.elrozo.domain.cart.models.TaxApplication;
import net.elrozo.domain.completedInvoice.model.PricingScheme;

import unnamed.Address2;
import unnamed.AddressedParty;
import unnamed.AdjustmentBase;
import unnamed.AdyenOnlinePayment;
import unnamed.BigDecimalConverter;
import com.ionspin.kotlin.bignum.integer.BigInteger;
import unnamed.BlankEntry;
import unnamed.Cart;
import unnamed.CartDiscount;
import unnamed.CartLineAccessor;
import unnamed.CartTaxKt;
import unnamed.CatalogItemDetail;
import unnamed.CheckoutSupportUtils;
import unnamed.CollectionCapacity;
import unnamed.CollectionsExtKt;
import unnamed.CommonUtils3;
import unnamed.CompletedInvoice;
import unnamed.LineItem2;
import unnamed.Customer3;
import unnamed.CustomerAccount;
import unnamed.MedicalInformation2;
import unnamed.CustomerProfile;
import unnamed.DateTimeUtilsKt;
import unnamed.DecimalConverter;
import unnamed.DefaultLocale;
import unnamed.DeliveryReceiptCustomer;
import unnamed.DeliveryReceiptData;
import unnamed.DeliveryReceiptLine;
import unnamed.DeliveryReceiptLoyaltyDiscountLine;
import unnamed.DeviceInfoBase;
import unnamed.DiscountAdjustment;
import unnamed.DividerEntry;
import unnamed.DollarValue;
import unnamed.FooterEntry;
import unnamed.HeaderEntry;
import unnamed.InStoreFilter;
import kotlin.time.jdk8.InstantConversionsJDK8Kt;
import unnamed.Invoice2;
import unnamed.Cashier;
import unnamed.InvoiceCartTotalsKt;
import unnamed.InvoiceInfo;
import unnamed.InvoicePayment;
import unnamed.InvoicePlaceholder;
import com.dorlelia.pos.models.taxes.InvoiceTax;
import unnamed.InvoiceTiming;
import unnamed.SessionBatchHeaderKt;
import unnamed.ItemAttribute;
import unnamed.ItemDescription;
import unnamed.ItemName;
import unnamed.ItemNote;
import unnamed.ItemReferenceCode;
import unnamed.ItemTag;
import unnamed.SaleStatusKt;
import unnamed.LineBreakEntry;
import unnamed.RecordBase;
import unnamed.LineTax;
import unnamed.LoyaltyReward;
import unnamed.ProductUuidKey;
import unnamed.MedicalInformation3;
import unnamed.OffsetInstant;
import unnamed.OnlinePayment;
import unnamed.OrderPrintUtils;
import unnamed.PaymentResult;
import unnamed.PersonName;
import unnamed.PickupDetails;
import unnamed.PromotionAdjustment;
import unnamed.ReceiptFieldPair;
import unnamed.ReceiptFormatter;
import unnamed.Settings;
import unnamed.SpacerEntry;
import unnamed.SpringbigRedemption2;
import unnamed.StringConcat;
import unnamed.StringPrefix;
import unnamed.StringUtils;
import unnamed.StringsExt;
import unnamed.SurchargeAdjustment;
import unnamed.TaxAdjustment;
import unnamed.AppliedDiscount;
import unnamed.SingletonBase;
import unnamed.UnknownPaymentMethod;
import unnamed.Unreachable;
import unnamed.BatchHeader;
import unnamed.UserSession;
import unnamed.UuidKey;
import unnamed.ZeroRatedAdjustment;

/**
 * Holds only static mapping functions. Being abstract, it cannot be instantiated directly.
 */
public abstract class DeliveryReceiptGeneratorKt {
    /** The cart's "Completed" entry (DefaultLocale: when and by whom the sale was completed); null before completion. */
    private static DefaultLocale findDefaultLocale(List metaData) {
        // Scans in list order and returns the first DefaultLocale found, so any later entries of
        // that type are ignored.
        for (Object entry : metaData) {
            if (entry instanceof DefaultLocale) {
                return (DefaultLocale) entry;
            }
        }
        return null;
    }

    /**
     * Cart path. timing is dereferenced without a null check, so cart.metaData must contain an
     * invoice timing entry for this method to reach its end.
     */
    public static final DeliveryReceiptData mapToDeliveryReceiptData(Invoice2 invoice) {
        Cart cart = invoice.cart;
        List metaData = cart.metaData;
        Settings settings = cart.settings;
        InvoiceTiming timing = CartTaxKt.findInvoiceTiming(metaData);
        // Reads the same cart.metaData list again; metaData and metaData2 refer to one list, and
        // every later metadata lookup uses metaData2.
        List metaData2 = cart.metaData;
        InvoiceInfo invoiceInfo = CartTaxKt.findInvoiceInfo(metaData2);
        BatchHeader userInfo = invoiceInfo != null ? invoiceInfo.user : null;
        // Falls back to the default locale's user, then to the signed-in user
        if (userInfo == null || userInfo.id == 0) {
            DefaultLocale defaultLocale = findDefaultLocale(metaData2);
            userInfo = defaultLocale != null ? defaultLocale.user : null;
            if (userInfo == null || userInfo.id == 0) {
                UserSession session = UserSession.getInstance();
                userInfo = SessionBatchHeaderKt.toBatchHeader(session);
            }
        }
        // Name and id are read from the same header, so they always come from the same source:
        // invoice info, the completed entry, or the session. A header whose id is 0 is discarded
        // whole, even if it has a name.
        String name = userInfo.name;
        int id = userInfo.id;
        // Converts the Kotlin Instant to a java.time.Instant and then to a Date, which keeps only
        // millisecond precision.
        Date from = Date.from(InstantConversionsJDK8Kt.toJavaInstant(timing.createdAt.instant));
        Iterable lineItems = cart.lineItems;
        // collectionSizeOrDefault gives the collection's size when it has one, or 10 otherwise; it
        // is only a capacity hint. The same pattern is used for every list below.
        ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(lineItems, 10));
        for (RecordBase lineItem : (Iterable<RecordBase>) lineItems) {
            Map catalogItemDetails = cart.catalogItemDetails;
            // Catalog details are keyed by the line's product uuid. A line with no matching detail
            // is still added, with an empty name and sku, and a null detail is handed to its
            // weight label.
            CatalogItemDetail catalogItemDetail = (CatalogItemDetail) catalogItemDetails.get(new ProductUuidKey(lineItem.getUuid()));
            String catalogName = catalogItemDetail != null ? catalogItemDetail.catalogName : "";
            String sku;
            if (catalogItemDetail == null || (sku = catalogItemDetail.sku) == null) {
                sku = "";
            }
            // The numeric quantity and unit price are kept next to their formatted strings (from
            // ReceiptFormatter), so the receipt has both raw and display values for each line.
            BigDecimal quantity = DecimalConverter.toBigDecimal(CartLineAccessor.asDecimal(BigDecimalConverter.getQuantity(lineItem)));
            BigDecimal bigDecimal = DecimalConverter.toBigDecimal(BigDecimalConverter.unitPrice(lineItem));
            String formatQuantity = ReceiptFormatter.formatQuantity(lineItem);
            String formatUnitPrice = ReceiptFormatter.formatUnitPrice(lineItem);
            // Fills the eighth constructor slot from the line state's isOnSale flag. The completed
            // path always passes false in this slot.
            boolean weighted = lineItem.getState().isOnSale;
            DollarValue lineTotal = BigDecimalConverter.getLineTotal(lineItem);
            String formatDiscountAmount = ReceiptFormatter.formatDiscountAmount(lineItem);
            String formatOrderDiscount = ReceiptFormatter.formatOrderDiscount(lineItem);
            String formatAppliedPromotions = ReceiptFormatter.formatAppliedPromotions(lineItem, cart.promotionDetails, cart.v2PromotionDetails);
            // A line without a cart discount reports DollarValue.ZERO rather than null, so the
            // discountAmount slot is never null on this path.
            CartDiscount discount = lineItem.getConfig().cartDiscount;
            DollarValue discountAmount;
            if (discount != null) {
                discountAmount = discount.discountAmount;
            } else {
                discountAmount = DollarValue.ZERO;
            }
            DollarValue taxTotal = BigDecimalConverter.getTaxTotal(lineItem);
            String packageId = InvoiceCartTotalsKt.packageLabel(lineItem);
            String batchId = InvoiceCartTotalsKt.lotNumber(lineItem);
            // The weight label is not computed here. It captures the catalog detail and is passed
            // on as a Function0 through a method reference, so its invoke runs only when the
            // receiving line calls it.
            OrderCatalogItemWeightLabel weightLabel = new OrderCatalogItemWeightLabel(catalogItemDetail);
            kotlin.jvm.functions.Function0 lineSource = weightLabel::invoke;
            arrayList.add(new DeliveryReceiptLine(lineSource, catalogName, sku, quantity, bigDecimal, formatQuantity, formatUnitPrice, weighted, lineTotal, formatDiscountAmount, discountAmount, formatOrderDiscount, formatAppliedPromotions, taxTotal, packageId, batchId));
        }
        // The tax mode comes straight from the cart settings here. The completed path derives it
        // from its pricing scheme instead.
        SingletonBase taxMode = settings.pricingScheme;
        DollarValue lineTaxes = CartTaxKt.sumLineTaxes(cart);
        DollarValue totalTaxes = CartTaxKt.computeTotalTaxes(cart);
        // Tax amounts are negated by copying the decimal with a negated significand but the same
        // exponent and decimal mode. For example, significand 325 with exponent 0 (3.25) becomes
        // -3.25. The completed path passes its tax amounts unnegated in this slot.
        com.ionspin.kotlin.bignum.decimal.BigDecimal taxAmounts = CartTaxKt.sumTaxAmounts(cart);
        BigInteger negatedSignificand = taxAmounts.getSignificand().negate();
        long exponent = taxAmounts.getExponent();
        com.ionspin.kotlin.bignum.decimal.DecimalMode decimalMode = taxAmounts.getDecimalMode();
        com.ionspin.kotlin.bignum.decimal.BigDecimal negatedTaxAmounts = taxAmounts.copy(negatedSignificand, exponent, decimalMode);
        DollarValue dollarValue2 = new DollarValue(negatedTaxAmounts);
        // Each formatter row is copied into a new ReceiptFieldPair with the same label and value,
        // so the returned list is separate from the one the formatter built.
        ArrayList buildLineDiscountRows = ReceiptFormatter.buildLineDiscountRows(cart);
        ArrayList arrayList2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(buildLineDiscountRows, 10));
        for (ReceiptFieldPair receiptFieldPair : (ArrayList<ReceiptFieldPair>) buildLineDiscountRows) {
            String label = receiptFieldPair.label;
            String value = receiptFieldPair.value;
            arrayList2.add(new ReceiptFieldPair(label, value));
        }
        // The cart's exempt tax value fills the slot the completed path fills with
        // getTaxValuesTotal.
        DollarValue taxValuesTotal = cart.taxValues.exempt;
        Iterable loyaltyRewards = cart.loyaltyRewards;
        ArrayList arrayList3 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(loyaltyRewards, 10));
        // Every reward line gets the single loyaltyTaxApplication from the cart settings;
        // individual rewards cannot carry their own tax application.
        for (LoyaltyReward loyaltyReward : (Iterable<LoyaltyReward>) loyaltyRewards) {
            TaxApplication taxApplication = settings.loyaltyTaxApplication;
            String name2 = loyaltyReward.name;
            // Each reward amount is copied before it is stored, so the receipt line does not hold
            // the reward's own DollarValue instance.
            DollarValue amount = loyaltyReward.amount.copy();
            arrayList3.add(new DeliveryReceiptLoyaltyDiscountLine(amount, name2, taxApplication));
        }
        // Receipt number precedence: the status tag's name, then the invoice info's receiptNumber,
        // then the empty string. For example, with no status tag and a receiptNumber of R7, the
        // receipt shows R7.
        ItemTag itemTag = SaleStatusKt.findStatusTag(cart.cartStatus);
        String receiptNumber;
        if (itemTag == null || (receiptNumber = itemTag.name) == null) {
            InvoiceInfo receiptInfo = CartTaxKt.findInvoiceInfo(metaData2);
            if (receiptInfo != null) {
                receiptNumber = receiptInfo.receiptNumber;
            } else {
                receiptNumber = "";
            }
        }
        // Invoice info is looked up again in the same metadata list.
        InvoiceInfo locationInfo = CartTaxKt.findInvoiceInfo(metaData2);
        InvoicePlaceholder locationPlaceholder;
        String locationId;
        // Null if any step of the chain is missing: no invoice info, no placeholder, or a null
        // message. The result fills the slot that the completed path fills with the customer name.
        if (locationInfo == null || (locationPlaceholder = locationInfo.invoicePlaceholder) == null
                || (locationId = LegacyCartResultKt.getMessage(locationPlaceholder)) == null) {
            locationId = null;
        }
        int cartLocationId = cart.locationId;
        unnamed.CustomerAccount4 customer = cart.customer;
        DeliveryReceiptCustomer deliveryReceiptCustomer;
        // A customer block is built only when the cart has a customer. Without one, the receipt's
        // customer is null and no address is built.
        if (customer != null) {
            CustomerProfile profile = customer.profile;
            String mobileNumber = profile.primaryPhone;
            String fullName = DateTimeUtilsKt.getFullName(profile);
            Uuid id2 = profile.id;
            long mostSignificantBits = id2.getMostSignificantBits();
            long leastSignificantBits = id2.getLeastSignificantBits();
            // The Kotlin Uuid is rebuilt as a java.util.UUID from its two 64-bit halves, so
            // toString yields the standard 36-character hyphenated form.
            String uuidString = new UUID(mostSignificantBits, leastSignificantBits).toString();
            // Removing the hyphens and uppercasing leaves 32 uppercase hex characters; for example
            // 0a1b2c3d-... becomes 0A1B2C3D.... Locale.ROOT keeps the uppercasing independent of
            // the device locale.
            String upperCase = StringsExt.replace(uuidString, "-", "", false).toUpperCase(Locale.ROOT);
            InvoicePlaceholder invoicePlaceholder = invoiceInfo != null ? invoiceInfo.invoicePlaceholder : null;
            String str;
            // An address is assembled only for an AddressedParty placeholder. All six address
            // fields are read with length(), so none of them may be null.
            if (invoicePlaceholder instanceof AddressedParty) {
                Address2 address = ((AddressedParty) invoicePlaceholder).address;
                String streetAddress1 = address.streetAddress1;
                String countryCode = address.countryCode;
                String postalCode = address.postalCode;
                String stateCode = address.stateCode;
                String locality = address.locality;
                String streetAddress2 = address.streetAddress2;
                // The first street line is added with a leading space. Each later part is added
                // only when non-empty, and an empty part adds neither itself nor its separator.
                if (streetAddress1.length() > 0) {
                    str = StringPrefix.prepend(" ", address.streetAddress1);
                } else {
                    str = "";
                }
                // Separators by part: the second street line, the state code and the postal code
                // use a comma, while locality and country code use a newline. If the first street
                // line is empty, the next non-empty part's separator begins the string.
                if (streetAddress2.length() > 0) {
                    str = StringConcat.append(str, ", ", streetAddress2);
                }
                if (locality.length() > 0) {
                    str = StringConcat.append(str, "\n", locality);
                }
                if (stateCode.length() > 0) {
                    str = StringConcat.append(str, ", ", stateCode);
                }
                if (postalCode.length() > 0) {
                    str = StringConcat.append(str, ", ", postalCode);
                }
                str = countryCode.length() > 0 ? StringConcat.append(str, "\n", countryCode) : str;
            } else {
                // A null placeholder, or one for a named recipient, in-store or pickup order,
                // gives an empty address. Any other subtype fails the whole mapping.
                if (!(invoicePlaceholder instanceof PersonName) && !(invoicePlaceholder instanceof InStoreFilter)
                        && !(invoicePlaceholder instanceof PickupDetails) && invoicePlaceholder != null) {
                    Unreachable.fail();
                    return null;
                }
                str = "";
            }
            String email = profile.email;
            MedicalInformation3 medicalInformation = profile.medicalInformation;
            String medicalCardNumber;
            // A missing medical information block, or a missing card number inside it, becomes the
            // empty string.
            if (medicalInformation == null || (medicalCardNumber = medicalInformation.medicalCardNumber) == null) {
                medicalCardNumber = "";
            }
            deliveryReceiptCustomer = new DeliveryReceiptCustomer(mobileNumber, fullName, email, upperCase, str, medicalCardNumber);
        } else {
            deliveryReceiptCustomer = null;
        }
        Iterable payments = invoice.payments;
        ArrayList arrayList4 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(payments, 10));
        for (PaymentResult paymentResult : (Iterable<PaymentResult>) payments) {
            // The row label is always the payload's payment method, whatever the payment subtype.
            String label = OrderPrintUtils.getPayload(paymentResult).paymentMethod;
            String last4Digits;
            // The seven layout and unknown kinds (blank, header, footer, divider, line break,
            // unknown method, spacer) get an empty detail. Every other kind goes through the type
            // chain below.
            if (!(paymentResult instanceof BlankEntry) && !(paymentResult instanceof HeaderEntry) && !(paymentResult instanceof FooterEntry)
                    && !(paymentResult instanceof DividerEntry) && !(paymentResult instanceof LineBreakEntry)
                    && !(paymentResult instanceof UnknownPaymentMethod) && !(paymentResult instanceof SpacerEntry)) {
                // Each payment kind contributes its own field as the detail, such as the card text
                // or an online payment's last four digits. The same chain, in the same order,
                // appears in completedPaymentDetails.
                if (paymentResult instanceof ItemName) {
                    last4Digits = ((ItemName) paymentResult).text;
                } else if (paymentResult instanceof ItemDescription) {
                    last4Digits = ((ItemDescription) paymentResult).value;
                } else if (paymentResult instanceof AdyenOnlinePayment) {
                    last4Digits = ((AdyenOnlinePayment) paymentResult).text;
                } else if (paymentResult instanceof ItemReferenceCode) {
                    last4Digits = ((ItemReferenceCode) paymentResult).dataprovider;
                } else if (paymentResult instanceof ItemNote) {
                    last4Digits = ((ItemNote) paymentResult).storefront;
                } else if (paymentResult instanceof ItemAttribute) {
                    last4Digits = ((ItemAttribute) paymentResult).key;
                } else {
                    // A payment that is in neither list fails the mapping, so the presence of one
                    // odd payment makes the whole receipt null.
                    if (!(paymentResult instanceof OnlinePayment)) {
                        Unreachable.fail();
                        return null;
                    }
                    last4Digits = ((OnlinePayment) paymentResult).last4Digits;
                }
            } else {
                last4Digits = "";
            }
            arrayList4.add(new ReceiptFieldPair(label, last4Digits));
        }
        InvoiceInfo deviceInfoSource = CartTaxKt.findInvoiceInfo(metaData2);
        // Device info comes from the invoice info's source and is null without invoice info. The
        // completed path always passes null here.
        DeviceInfoBase deviceInfo = deviceInfoSource != null ? deviceInfoSource.source : null;
        InvoicePlaceholder invoicePlaceholder3;
        if (invoiceInfo != null) {
            invoicePlaceholder3 = invoiceInfo.invoicePlaceholder;
        } else {
            invoicePlaceholder3 = null;
        }
        String first;
        // Delivery window: taken from an AddressedParty or PersonName placeholder. It is null for
        // in-store, pickup or absent placeholders, and any other subtype fails.
        if (invoicePlaceholder3 instanceof AddressedParty) {
            first = ((AddressedParty) invoicePlaceholder3).timeSlotDisplayString;
            if (first == null) {
                first = null;
            }
        } else if (!(invoicePlaceholder3 instanceof PersonName)) {
            if (!(invoicePlaceholder3 instanceof InStoreFilter) && !(invoicePlaceholder3 instanceof PickupDetails) && invoicePlaceholder3 != null) {
                Unreachable.fail();
                return null;
            }
            first = null;
        } else {
            first = ((PersonName) invoicePlaceholder3).timeSlotDisplayString;
            if (first == null) {
                first = null;
            }
        }
        InvoicePlaceholder invoicePlaceholder4;
        if (invoiceInfo != null) {
            invoicePlaceholder4 = invoiceInfo.invoicePlaceholder;
        } else {
            invoicePlaceholder4 = null;
        }
        String last;
        // Notes follow the same rule as the delivery window, reading the notes field of the same
        // two placeholder kinds.
        if (invoicePlaceholder4 instanceof AddressedParty) {
            last = ((AddressedParty) invoicePlaceholder4).notes;
            if (last == null) {
                last = null;
            }
        } else if (!(invoicePlaceholder4 instanceof PersonName)) {
            if (!(invoicePlaceholder4 instanceof InStoreFilter) && !(invoicePlaceholder4 instanceof PickupDetails) && invoicePlaceholder4 != null) {
                Unreachable.fail();
                return null;
            }
            last = null;
        } else {
            last = ((PersonName) invoicePlaceholder4).notes;
            if (last == null) {
                last = null;
            }
        }
        // The constructor takes nineteen positional arguments. Their order must stay in step with
        // the completed overload's call, which fills the same slots.
        return new DeliveryReceiptData(name, id, from, arrayList, taxMode, lineTaxes, totalTaxes, dollarValue2, arrayList2, taxValuesTotal, arrayList3, receiptNumber, locationId, cartLocationId, deliveryReceiptCustomer, arrayList4, deviceInfo, first, last);
    }

    /**
     * Completed path. Unlike the cart path, it tolerates a missing creation time, always passes
     * null device info, and builds its tax rows by summing line taxes itself.
     */
    public static final DeliveryReceiptData mapToDeliveryReceiptData(CompletedInvoice completedInvoice) {
        Customer3 customer = completedInvoice.customer;
        InvoicePlaceholder recipient = completedInvoice.recipient;
        Cashier createdBy = completedInvoice.createdBy;
        UserSession session = UserSession.getInstance();
        // The session user is read up front even when the invoice records a cashier; it is used
        // only as the fallback for an empty name or a zero id.
        BatchHeader currentUserInfo = SessionBatchHeaderKt.toBatchHeader(session);
        Iterable lineItems = completedInvoice.lineItems;
        ArrayList allTaxes = new ArrayList<>();
        // Flattens the taxes of all lines into one list, keeping line order and, within each line,
        // tax order.
        for (LineItem2 lineItem : (Iterable<LineItem2>) lineItems) {
            CollectionsExtKt.addAll(allTaxes, lineItem.taxes);
        }
        ArrayList arrayList = new ArrayList<>();
        for (Object obj : allTaxes) {
            // Exempt taxes are left out of the per-id totals; they are summed separately for each
            // line further down.
            if (!((LineTax) obj).exempt) {
                arrayList.add(obj);
            }
        }
        // Groups the non-exempt line taxes by tax id
        LinkedHashMap linkedHashMap = new LinkedHashMap<>();
        for (Object obj2 : arrayList) {
            Uuid id = ((LineTax) obj2).id;
            UuidKey uuidKey = new UuidKey(id);
            Object obj3 = linkedHashMap.get(uuidKey);
            if (obj3 == null) {
                obj3 = new ArrayList<>();
                linkedHashMap.put(uuidKey, obj3);
            }
            ((List) obj3).add(obj2);
        }
        // Sums each tax id's group into one total. The LinkedHashMap keeps ids in the order they
        // were first seen. For example, two lines with tax id A of 1.20 and 0.80 give A to 2.00.
        ArrayList arrayList3 = new ArrayList<>(linkedHashMap.size());
        for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
            Object key = entry.getKey();
            Iterable iterable = (Iterable) entry.getValue();
            com.ionspin.kotlin.bignum.decimal.BigDecimal sum = com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.getZERO();
            for (LineTax lineTax : (Iterable<LineTax>) iterable) {
                sum = sum.plus(lineTax.amount.value);
            }
            arrayList3.add(new Pair(key, sum));
        }
        Map taxTotalsById = MapsKt.toMap(arrayList3);
        Iterable taxes = completedInvoice.taxes;
        int capacity = CollectionCapacity.mapCapacity(CollectionsKt.collectionSizeOrDefault(taxes, 10));
        // The map capacity is raised to at least 16 for small tax lists.
        int initialCapacity = capacity < 16 ? 16 : capacity;
        LinkedHashMap linkedHashMap2 = new LinkedHashMap<>(initialCapacity);
        for (InvoiceTax invoiceTax : (Iterable<InvoiceTax>) taxes) {
            // The row label is the tax name, a space and the formatted rate.
            String taxName = CheckoutSupportUtils.getTaxName(invoiceTax);
            String label = StringConcat.concat(taxName, " ", ReceiptFormatter.formatTaxRate(invoiceTax));
            Uuid id2 = CheckoutSupportUtils.getTaxId(invoiceTax);
            // The total is null when no non-exempt line tax carries this tax id; such rows are
            // later printed as zero.
            Object taxTotal = taxTotalsById.get(new UuidKey(id2));
            Pair pair = new Pair<>(label, taxTotal);
            // Rows are keyed by label, so two invoice taxes with the same name and rate collapse
            // into one row holding the later tax's total.
            linkedHashMap2.put(pair.getFirst(), pair.getSecond());
        }
        ArrayList arrayList4 = new ArrayList<>();
        // Line-level adjustments become discount lines in line order; invoice-level discounts are
        // appended after all of them.
        for (LineItem2 lineItem : (Iterable<LineItem2>) lineItems) {
            Iterable discounts = lineItem.discounts;
            ArrayList arrayList5 = new ArrayList<>();
            for (AdjustmentBase adjustmentBase : (Iterable<AdjustmentBase>) discounts) {
                // Only discount, surcharge and redemption adjustments are kept. Tax, zero-rated
                // and promotion adjustments are set to null and dropped, and any other subtype
                // fails the mapping.
                if (!(adjustmentBase instanceof DiscountAdjustment) && !(adjustmentBase instanceof SurchargeAdjustment)) {
                    if (!(adjustmentBase instanceof TaxAdjustment) && !(adjustmentBase instanceof ZeroRatedAdjustment)
                            && !(adjustmentBase instanceof PromotionAdjustment)) {
                        if (!(adjustmentBase instanceof SpringbigRedemption2)) {
                            Unreachable.fail();
                            return null;
                        }
                    } else {
                        adjustmentBase = null;
                    }
                }
                if (adjustmentBase != null) {
                    arrayList5.add(adjustmentBase);
                }
            }
            ArrayList arrayList6 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(arrayList5, 10));
            for (AdjustmentBase adjustmentBase2 : (ArrayList<AdjustmentBase>) arrayList5) {
                // Every adjustment line on this path is marked PreTax, whatever the adjustment
                // was.
                TaxApplication taxApplication = TaxApplication.PreTax;
                boolean isDiscount = adjustmentBase2 instanceof DiscountAdjustment;
                String name2;
                if (isDiscount) {
                    name2 = ((DiscountAdjustment) adjustmentBase2).name;
                } else if (adjustmentBase2 instanceof SurchargeAdjustment) {
                    name2 = ((SurchargeAdjustment) adjustmentBase2).name;
                } else if (!(adjustmentBase2 instanceof TaxAdjustment) && !(adjustmentBase2 instanceof ZeroRatedAdjustment)
                        && !(adjustmentBase2 instanceof PromotionAdjustment)) {
                    if (!(adjustmentBase2 instanceof SpringbigRedemption2)) {
                        Unreachable.fail();
                        return null;
                    }
                    name2 = ((SpringbigRedemption2) adjustmentBase2).name;
                } else {
                    name2 = "";
                }
                DollarValue respectiveAmount;
                if (isDiscount) {
                    respectiveAmount = ((DiscountAdjustment) adjustmentBase2).respectiveAmount;
                } else if (adjustmentBase2 instanceof SurchargeAdjustment) {
                    respectiveAmount = ((SurchargeAdjustment) adjustmentBase2).respectiveAmount;
                } else if (!(adjustmentBase2 instanceof TaxAdjustment) && !(adjustmentBase2 instanceof ZeroRatedAdjustment)
                        && !(adjustmentBase2 instanceof PromotionAdjustment)) {
                    if (!(adjustmentBase2 instanceof SpringbigRedemption2)) {
                        Unreachable.fail();
                        return null;
                    }
                    respectiveAmount = ((SpringbigRedemption2) adjustmentBase2).respectiveAmount;
                } else {
                    respectiveAmount = DollarValue.ZERO;
                }
                arrayList6.add(new DeliveryReceiptLoyaltyDiscountLine(respectiveAmount, name2, taxApplication));
            }
            CollectionsExtKt.addAll(arrayList4, arrayList6);
        }
        Iterable taxEntries = completedInvoice.invoiceAppliedDiscounts;
        ArrayList arrayList7 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(taxEntries, 10));
        // Invoice-level applied discounts are also marked PreTax and take their name and amount as
        // stored.
        for (AppliedDiscount taxEntry : (Iterable<AppliedDiscount>) taxEntries) {
            TaxApplication taxApplication = TaxApplication.PreTax;
            String name3 = taxEntry.name;
            DollarValue amount = taxEntry.amount;
            arrayList7.add(new DeliveryReceiptLoyaltyDiscountLine(amount, name3, taxApplication));
        }
        CollectionsExtKt.addAll(arrayList4, arrayList7);
        // Cashier name precedence: preparedByUserName, then createdBy.name when it is null. An
        // empty prepared name does not fall back to createdBy; it goes straight to the session
        // user.
        String createdByName = completedInvoice.preparedByUserName;
        if (createdByName == null) {
            createdByName = createdBy.name;
        }
        String str = createdByName.length() == 0 ? currentUserInfo.name : createdByName;
        // Cashier id precedence: preparedByUserId narrowed with intValue(), else createdBy.id. A
        // resulting 0 is replaced by the session user's id.
        Number createdById = completedInvoice.preparedByUserId;
        int employeeId;
        if (createdById != null) {
            employeeId = createdById.intValue();
        } else {
            employeeId = createdBy.id;
        }
        int i = employeeId == 0 ? currentUserInfo.id : employeeId;
        OffsetInstant createdOn = completedInvoice.createdOn;
        Instant instant;
        java.time.Instant javaInstant;
        // A missing createdOn, or a createdOn without an instant, leaves the receipt date null
        // instead of failing.
        if (createdOn != null && (instant = createdOn.instant) != null) {
            javaInstant = InstantConversionsJDK8Kt.toJavaInstant(instant);
        } else {
            javaInstant = null;
        }
        Date from = javaInstant != null ? Date.from(javaInstant) : null;
        ArrayList arrayList8 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(lineItems, 10));
        for (LineItem2 lineItem2 : (Iterable<LineItem2>) lineItems) {
            String name3 = lineItem2.name;
            String unitAbbreviation = lineItem2.unitAbbreviation;
            com.ionspin.kotlin.bignum.decimal.BigDecimal quantity = lineItem2.quantity;
            String sku = lineItem2.sku;
            // A null sku is shown as the empty string.
            String str2 = sku != null ? sku : "";
            BigDecimal bigDecimal = DecimalConverter.toBigDecimal(quantity);
            com.ionspin.kotlin.bignum.decimal.BigDecimal asDecimal = CartLineAccessor.asDecimal(CheckoutSupportUtils.toDiscountResult(lineItem2));
            // The unit price slot is null when the helper yields no decimal, so this path's unit
            // price may be null.
            BigDecimal bigDecimal2 = asDecimal != null ? DecimalConverter.toBigDecimal(asDecimal) : null;
            // The display strings join the value and the unit abbreviation with a space, for both
            // quantity and unit price.
            String concatDecimal = CommonUtils3.concatDecimal(" ", quantity, unitAbbreviation);
            String concatDecimal2 = CommonUtils3.concatDecimal(" ", lineItem2.unitPrice, unitAbbreviation);
            DollarValue soldAtPrice = lineItem2.soldAtPrice;
            // The discount text is the formatted sum from CheckoutSupportUtils.sumAllAmounts,
            // passed to formatCurrency with a minus sign as its first argument.
            String formatCurrency = StringUtils.formatCurrency("-", DecimalConverter.toBigDecimal(CheckoutSupportUtils.sumAllAmounts(lineItem2)));
            String formatDiscountTotal = ReceiptFormatter.formatDiscountTotal(lineItem2);
            String formatPromotionDiscounts = ReceiptFormatter.formatPromotionDiscounts(lineItem2);
            Iterable discounts2 = lineItem2.discounts;
            BigDecimal bigDecimal3 = BigDecimal.valueOf(0L);
            // Unlike the discount-line filter above, this total also counts tax adjustments. For
            // example, a 2.00 discount, a 0.50 tax adjustment and a promotion give 2.50, since
            // promotion and zero-rated adjustments add zero.
            for (AdjustmentBase next : (Iterable<AdjustmentBase>) discounts2) {
                BigDecimal bigDecimal4;
                if (next instanceof DiscountAdjustment) {
                    bigDecimal4 = DecimalConverter.toBigDecimal(((DiscountAdjustment) next).respectiveAmount.value);
                } else if (next instanceof SurchargeAdjustment) {
                    bigDecimal4 = DecimalConverter.toBigDecimal(((SurchargeAdjustment) next).respectiveAmount.value);
                } else if (next instanceof TaxAdjustment) {
                    bigDecimal4 = DecimalConverter.toBigDecimal(((TaxAdjustment) next).respectiveAmount.value);
                } else if (!(next instanceof ZeroRatedAdjustment) && !(next instanceof PromotionAdjustment)) {
                    if (!(next instanceof SpringbigRedemption2)) {
                        Unreachable.fail();
                        return null;
                    }
                    bigDecimal4 = DecimalConverter.toBigDecimal(((SpringbigRedemption2) next).respectiveAmount.value);
                } else {
                    bigDecimal4 = BigDecimal.ZERO;
                }
                bigDecimal3 = bigDecimal3.add(bigDecimal4);
            }
            // The java.math total is converted back to the library decimal so it can be wrapped in
            // a DollarValue.
            com.ionspin.kotlin.bignum.decimal.BigDecimal adjustmentTotal = BigDecimalConverter.fromBigDecimal(bigDecimal3);
            DollarValue adjustmentValue = new DollarValue(adjustmentTotal);
            Iterable taxes3 = lineItem2.taxes;
            ArrayList arrayList9 = new ArrayList<>();
            for (Object obj6 : taxes3) {
                // Only exempt line taxes are summed here. Their total fills the line's tax slot,
                // where the cart path puts the line's tax total.
                if (((LineTax) obj6).exempt) {
                    arrayList9.add(obj6);
                }
            }
            com.ionspin.kotlin.bignum.decimal.BigDecimal exemptTotal = com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.getZERO();
            for (LineTax exemptTax : (ArrayList<LineTax>) arrayList9) {
                exemptTotal = exemptTotal.plus(exemptTax.amount.value);
            }
            DollarValue dollarValue = new DollarValue(exemptTotal);
            String packageId = lineItem2.getPackageId();
            String packageIdOrNull = packageId != null ? packageId : null;
            // As on the cart path, the weight label is deferred through a Function0. Here it
            // captures the line item itself.
            DeliveryLineItemWeightLabel weightLabel = new DeliveryLineItemWeightLabel(lineItem2);
            kotlin.jvm.functions.Function0 lineSource = weightLabel::invoke;
            // The eighth slot is always false and the batch id is always null for completed lines.
            arrayList8.add(new DeliveryReceiptLine(lineSource, name3, str2, bigDecimal, bigDecimal2, concatDecimal, concatDecimal2, false, soldAtPrice, formatCurrency, adjustmentValue, formatDiscountTotal, formatPromotionDiscounts, dollarValue, packageIdOrNull, null));
        }
        PricingScheme pricingScheme = completedInvoice.pricingScheme;
        SingletonBase taxMode;
        // Tax-inclusive pricing maps to SingletonBase.Second and tax-exclusive to First. Any other
        // value fails, and a null pricingScheme makes the switch throw.
        switch (pricingScheme) {
            case TaxInclusive:
                taxMode = SingletonBase.Second.INSTANCE;
                break;
            case TaxExclusive:
                taxMode = SingletonBase.First.INSTANCE;
                break;
            default:
                Unreachable.fail();
                return null;
        }
        DollarValue lineTaxes = new DollarValue(CheckoutSupportUtils.sumLineTaxes(completedInvoice));
        DollarValue totalTaxes = new DollarValue(CheckoutSupportUtils.computeTotalTaxes(completedInvoice));
        // Tax amounts are wrapped as returned, with no negation.
        DollarValue taxAmounts = new DollarValue(CheckoutSupportUtils.sumTaxAmounts(completedInvoice));
        ArrayList arrayList10 = new ArrayList<>(linkedHashMap2.size());
        for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap2.entrySet()) {
            String key = (String) entry.getKey();
            com.ionspin.kotlin.bignum.decimal.BigDecimal value = (com.ionspin.kotlin.bignum.decimal.BigDecimal) entry.getValue();
            BigDecimal decimal;
            if (value != null) {
                decimal = DecimalConverter.toBigDecimal(value);
            } else {
                // A tax with no matching total is printed from 0 at scale 2, that is 0.00, so
                // every invoice tax gets a row.
                decimal = BigDecimal.ZERO.setScale(2);
            }
            String amountText = StringUtils.formatCurrency("-", decimal);
            arrayList10.add(new ReceiptFieldPair(key, amountText));
        }
        DollarValue taxValuesTotal = new DollarValue(CheckoutSupportUtils.getTaxValuesTotal(completedInvoice));
        String receiptNumber = completedInvoice.receiptNumber;
        String customerName;
        // The customer name is filled only when the recipient is a named recipient and the invoice
        // has a customer; otherwise it is the empty string. It fills the slot where the cart path
        // passes its location string.
        if (recipient instanceof PersonName && customer != null) {
            customerName = customer.fullName;
        } else {
            customerName = null;
        }
        String customerNameOrEmpty = customerName == null ? "" : customerName;
        int locationId = completedInvoice.locationId;
        DeliveryReceiptCustomer deliveryReceiptCustomer;
        // The customer id gets the same 32-character uppercase hex formatting as on the cart path.
        // The billing address, however, is taken as stored instead of being assembled from parts.
        if (customer != null) {
            String mobileNumber = customer.mobileNumber;
            String fullName = customer.fullName;
            Uuid customerId = customer.customerId;
            long mostSignificantBits = customerId.getMostSignificantBits();
            long leastSignificantBits = customerId.getLeastSignificantBits();
            String uuidString = new UUID(mostSignificantBits, leastSignificantBits).toString();
            String upperCase = StringsExt.replace(uuidString, "-", "", false).toUpperCase(Locale.ROOT);
            String fullBillingAddress = customer.fullBillingAddress;
            String email = customer.email;
            MedicalInformation2 medicalInformation = customer.medicalInformation;
            String medicalCardNumber;
            if (medicalInformation == null || (medicalCardNumber = medicalInformation.medicalCardNumber) == null) {
                medicalCardNumber = "";
            }
            deliveryReceiptCustomer = new DeliveryReceiptCustomer(mobileNumber, fullName, email, upperCase, fullBillingAddress, medicalCardNumber);
        } else {
            deliveryReceiptCustomer = null;
        }
        Iterable payments = completedInvoice.payments;
        ArrayList arrayList11 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(payments, 10));
        // Payment labels and details are copied as stored, with no per-type formatting.
        // (The label is the payment method of the payment's payload and the detail what the cart path shows
        // for the same payment kind, as completedPaymentDetails says.)
        for (PaymentResult payment : (Iterable<PaymentResult>) payments) {
            String label = OrderPrintUtils.getPayload(payment).paymentMethod;
            // Unlike the cart path, this detail is null rather than empty for layout or unknown
            // kinds, and no payment kind makes the mapping fail.
            String details = completedPaymentDetails(payment);
            arrayList11.add(new ReceiptFieldPair(label, details));
        }
        // First and last names come only from a named recipient. In-store, pickup or no recipient
        // give null; any other type makes the method return null.
        // (The recipient is the invoice's fulfilment placeholder: a named recipient is PersonName, whose
        // delivery window and notes fill the receipt's last two fields, as on the cart path.)
        boolean isNamedRecipient = recipient instanceof PersonName;
        String firstName;
        if (isNamedRecipient) {
            // Unlike the cart path, an AddressedParty recipient is not read here; it falls into
            // the failing branch.
            firstName = ((PersonName) recipient).timeSlotDisplayString;
        } else {
            if (!(recipient instanceof InStoreFilter) && !(recipient instanceof PickupDetails) && recipient != null) {
                Unreachable.fail();
                return null;
            }
            firstName = null;
        }
        String lastName;
        if (isNamedRecipient) {
            lastName = ((PersonName) recipient).notes;
        } else {
            if (!(recipient instanceof InStoreFilter) && !(recipient instanceof PickupDetails) && recipient != null) {
                Unreachable.fail();
                return null;
            }
            lastName = null;
        }
        // Device info is always null on this path. The location id sits after the customer name,
        // matching the cart path's positions.
        return new DeliveryReceiptData(str, i, from, arrayList8, taxMode, lineTaxes, totalTaxes, taxAmounts, arrayList10, taxValuesTotal, arrayList4, receiptNumber, customerNameOrEmpty, locationId, deliveryReceiptCustomer, arrayList11, null, firstName, lastName);
    }

    /**
     * What the delivery receipt shows beside a completed invoice's payment: the same detail the cart path
     * (mapToDeliveryReceiptData(Invoice2)) shows for that payment kind -- a card payment's text, an online
     * payment's last four digits -- and null for the kinds that carry none.
     */
    private static String completedPaymentDetails(PaymentResult paymentResult) {
        // The checks follow the cart path's type chain in the same order. Any type not listed,
        // including the layout entries, falls through to null.
        if (paymentResult instanceof ItemName) {
            return ((ItemName) paymentResult).text;
        } else if (paymentResult instanceof ItemDescription) {
            return ((ItemDescription) paymentResult).value;
        } else if (paymentResult instanceof AdyenOnlinePayment) {
            return ((AdyenOnlinePayment) paymentResult).text;
        } else if (paymentResult instanceof ItemReferenceCode) {
            return ((ItemReferenceCode) paymentResult).dataprovider;
        } else if (paymentResult instanceof ItemNote) {
            return ((ItemNote) paymentResult).storefront;
        } else if (paymentResult instanceof ItemAttribute) {
            return ((ItemAttribute) paymentResult).key;
        } else if (paymentResult instanceof OnlinePayment) {
            return ((OnlinePayment) paymentResult).last4Digits;
        }
        return null;
    }
}
