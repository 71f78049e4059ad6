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
import unnamed.CustomerAccount;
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
import unnamed.StringConcat;
import unnamed.StringPrefix;
import unnamed.StringUtils;
import unnamed.StringsExt;
import unnamed.SurchargeAdjustment;
import unnamed.TaxAdjustment;
import unnamed.SingletonBase;
import unnamed.UnknownPaymentMethod;
import unnamed.Unreachable;
import unnamed.BatchHeader;
import unnamed.UserSession;
import unnamed.UuidKey;
import unnamed.ZeroRatedAdjustment;

/**
 * Maps either a live invoice built from its cart or a completed invoice into the same
 * DeliveryReceiptData shape. Both overloads return null when they meet a subtype they do not
 * handle.
 */
public abstract class DeliveryReceiptGeneratorKt {
    /** The cart's "Completed" entry (DefaultLocale: when and by whom the sale was completed); null before completion. */
    private static DefaultLocale findDefaultLocale(List metaData) {
        for (Object entry : metaData) {
            if (entry instanceof DefaultLocale) {
                return (DefaultLocale) entry;
            }
        }
        return null;
    }

    /**
     * Builds the receipt from the cart's lines, settings and metadata. The employee falls back
     * through invoice info, the default locale's user and the signed-in user.
     */
    public static final DeliveryReceiptData mapToDeliveryReceiptData(Invoice2 invoice) {
        Cart cart = invoice.cart;
        List metaData = cart.metaData;
        Settings settings = cart.settings;
        InvoiceTiming timing = CartTaxKt.findInvoiceTiming(metaData);
        List metaData2 = cart.metaData;
        InvoiceInfo invoiceInfo = CartTaxKt.findInvoiceInfo(metaData2);
        BatchHeader userInfo = invoiceInfo != null ? invoiceInfo.user : null;
        // Falls back to the default locale's user, then to the signed-in user
        if (userInfo == null || userInfo.id == 0) {
            DefaultLocale defaultLocale = findDefaultLocale(metaData2);
            userInfo = defaultLocale != null ? defaultLocale.user : null;
            // The signed-in user is consulted only when both metadata sources give no user or a
            // user id of 0.
            if (userInfo == null || userInfo.id == 0) {
                UserSession session = UserSession.getInstance();
                userInfo = SessionBatchHeaderKt.toBatchHeader(session);
            }
        }
        // userInfo is dereferenced here without a null check, so one of the three sources above
        // has to supply it.
        String name = userInfo.name;
        int id = userInfo.id;
        // The created timestamp is read straight from the invoice timing metadata, with no null
        // check.
        Date from = Date.from(InstantConversionsJDK8Kt.toJavaInstant(timing.createdAt.instant));
        Iterable lineItems = cart.lineItems;
        ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(lineItems, 10));
        for (RecordBase lineItem : (Iterable<RecordBase>) lineItems) {
            Map catalogItemDetails = cart.catalogItemDetails;
            CatalogItemDetail catalogItemDetail = (CatalogItemDetail) catalogItemDetails.get(new ProductUuidKey(lineItem.getUuid()));
            String catalogName = catalogItemDetail != null ? catalogItemDetail.catalogName : "";
            String sku;
            // A missing catalog detail, or one without a SKU, gives an empty SKU. The catalog name
            // is empty only when the detail itself is missing.
            if (catalogItemDetail == null || (sku = catalogItemDetail.sku) == null) {
                sku = "";
            }
            BigDecimal quantity = DecimalConverter.toBigDecimal(CartLineAccessor.asDecimal(BigDecimalConverter.getQuantity(lineItem)));
            BigDecimal bigDecimal = DecimalConverter.toBigDecimal(BigDecimalConverter.unitPrice(lineItem));
            String formatQuantity = ReceiptFormatter.formatQuantity(lineItem);
            String formatUnitPrice = ReceiptFormatter.formatUnitPrice(lineItem);
            boolean weighted = lineItem.getState().isOnSale;
            DollarValue lineTotal = BigDecimalConverter.getLineTotal(lineItem);
            String formatDiscountAmount = ReceiptFormatter.formatDiscountAmount(lineItem);
            String formatOrderDiscount = ReceiptFormatter.formatOrderDiscount(lineItem);
            String formatAppliedPromotions = ReceiptFormatter.formatAppliedPromotions(lineItem, cart.promotionDetails, cart.v2PromotionDetails);
            CartDiscount discount = lineItem.getConfig().cartDiscount;
            DollarValue discountAmount;
            // A line with no discount configured reports a discount amount of zero.
            if (discount != null) {
                discountAmount = discount.discountAmount;
            } else {
                discountAmount = DollarValue.ZERO;
            }
            DollarValue taxTotal = BigDecimalConverter.getTaxTotal(lineItem);
            String packageId = InvoiceCartTotalsKt.packageLabel(lineItem);
            String batchId = InvoiceCartTotalsKt.lotNumber(lineItem);
            // The line source wraps the catalog detail, which may be null for items not found in
            // catalogItemDetails.
            OrderCatalogItemWeightLabel weightLabel = new OrderCatalogItemWeightLabel(catalogItemDetail);
            kotlin.jvm.functions.Function0 lineSource = weightLabel::invoke;
            arrayList.add(new DeliveryReceiptLine(lineSource, catalogName, sku, quantity, bigDecimal, formatQuantity, formatUnitPrice, weighted, lineTotal, formatDiscountAmount, discountAmount, formatOrderDiscount, formatAppliedPromotions, taxTotal, packageId, batchId));
        }
        SingletonBase taxMode = settings.pricingScheme;
        DollarValue lineTaxes = CartTaxKt.sumLineTaxes(cart);
        DollarValue totalTaxes = CartTaxKt.computeTotalTaxes(cart);
        com.ionspin.kotlin.bignum.decimal.BigDecimal taxAmounts = CartTaxKt.sumTaxAmounts(cart);
        // The sum is negated by flipping the sign of its significand while keeping its exponent
        // and decimal mode, so the scale does not change. For example, a tax sum of 12.50 becomes
        // -12.50.
        BigInteger negatedSignificand = taxAmounts.getSignificand().negate();
        long exponent = taxAmounts.getExponent();
        com.ionspin.kotlin.bignum.decimal.DecimalMode decimalMode = taxAmounts.getDecimalMode();
        com.ionspin.kotlin.bignum.decimal.BigDecimal negatedTaxAmounts = taxAmounts.copy(negatedSignificand, exponent, decimalMode);
        DollarValue dollarValue2 = new DollarValue(negatedTaxAmounts);
        ArrayList buildLineDiscountRows = ReceiptFormatter.buildLineDiscountRows(cart);
        ArrayList arrayList2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(buildLineDiscountRows, 10));
        for (ReceiptFieldPair receiptFieldPair : (ArrayList<ReceiptFieldPair>) buildLineDiscountRows) {
            String label = receiptFieldPair.label;
            String value = receiptFieldPair.value;
            arrayList2.add(new ReceiptFieldPair(label, value));
        }
        DollarValue taxValuesTotal = cart.taxValues.exempt;
        Iterable loyaltyRewards = cart.loyaltyRewards;
        ArrayList arrayList3 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(loyaltyRewards, 10));
        for (LoyaltyReward loyaltyReward : (Iterable<LoyaltyReward>) loyaltyRewards) {
            // Every loyalty row carries the cart-wide loyaltyTaxApplication setting, not a
            // per-reward value.
            TaxApplication taxApplication = settings.loyaltyTaxApplication;
            String name2 = loyaltyReward.name;
            DollarValue amount = loyaltyReward.amount.copy();
            arrayList3.add(new DeliveryReceiptLoyaltyDiscountLine(amount, name2, taxApplication));
        }
        ItemTag itemTag = SaleStatusKt.findStatusTag(cart.cartStatus);
        String receiptNumber;
        // The receipt number is taken from the cart status item tag first, then from the invoice
        // info, and is otherwise the empty string.
        if (itemTag == null || (receiptNumber = itemTag.name) == null) {
            InvoiceInfo receiptInfo = CartTaxKt.findInvoiceInfo(metaData2);
            if (receiptInfo != null) {
                receiptNumber = receiptInfo.receiptNumber;
            } else {
                receiptNumber = "";
            }
        }
        InvoiceInfo locationInfo = CartTaxKt.findInvoiceInfo(metaData2);
        InvoicePlaceholder locationPlaceholder;
        String locationId;
        // The location id stays null unless the invoice info, its placeholder and the location id
        // it yields are all present. The cart's int location id is passed separately.
        if (locationInfo == null || (locationPlaceholder = locationInfo.invoicePlaceholder) == null
                || (locationId = LegacyCartResultKt.getMessage(locationPlaceholder)) == null) {
            locationId = null;
        }
        int cartLocationId = cart.locationId;
        unnamed.CustomerAccount4 customer = cart.customer;
        DeliveryReceiptCustomer deliveryReceiptCustomer;
        if (customer != null) {
            CustomerProfile profile = customer.profile;
            String mobileNumber = profile.primaryPhone;
            String fullName = DateTimeUtilsKt.getFullName(profile);
            Uuid id2 = profile.id;
            long mostSignificantBits = id2.getMostSignificantBits();
            long leastSignificantBits = id2.getLeastSignificantBits();
            // The profile id is rebuilt as a java.util.UUID and printed as 32 upper-case hex
            // digits with no hyphens. For example, 123e4567-e89b-12d3-a456-426614174000 becomes
            // 123E4567E89B12D3A456426614174000. Locale.ROOT keeps the casing independent of the
            // device locale.
            String uuidString = new UUID(mostSignificantBits, leastSignificantBits).toString();
            String upperCase = StringsExt.replace(uuidString, "-", "", false).toUpperCase(Locale.ROOT);
            // This reuses the invoiceInfo read at the start of the method; there is no fresh
            // metadata lookup here.
            InvoicePlaceholder invoicePlaceholder = invoiceInfo != null ? invoiceInfo.invoicePlaceholder : null;
            String str;
            if (invoicePlaceholder instanceof AddressedParty) {
                Address2 address = ((AddressedParty) invoicePlaceholder).address;
                String streetAddress1 = address.streetAddress1;
                String countryCode = address.countryCode;
                String postalCode = address.postalCode;
                String stateCode = address.stateCode;
                String locality = address.locality;
                String streetAddress2 = address.streetAddress2;
                // The address is built in the order street, unit, locality, state, postal code,
                // country. Each empty field is skipped together with its separator, so a missing
                // unit adds no stray comma. Every field is read with length(), so none may be
                // null.
                if (streetAddress1.length() > 0) {
                    str = StringPrefix.prepend(" ", address.streetAddress1);
                } else {
                    str = "";
                }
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
                // PersonName, InStoreFilter, PickupDetails and a missing placeholder all give an
                // empty address. Any other placeholder type makes the method return null.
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
            // The label always comes from the payment's payload, whichever branch supplies the
            // detail.
            String label = OrderPrintUtils.getPayload(paymentResult).paymentMethod;
            String last4Digits;
            // Layout-only entries and unknown payment methods give an empty detail. Text-bearing
            // entries use their text, and online payments use their last four digits. Any other
            // subtype makes the method return null.
            if (!(paymentResult instanceof BlankEntry) && !(paymentResult instanceof HeaderEntry) && !(paymentResult instanceof FooterEntry)
                    && !(paymentResult instanceof DividerEntry) && !(paymentResult instanceof LineBreakEntry)
                    && !(paymentResult instanceof UnknownPaymentMethod) && !(paymentResult instanceof SpacerEntry)) {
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
        // The device info comes from a separate invoice info lookup on the same metadata.
        InvoiceInfo deviceInfoSource = CartTaxKt.findInvoiceInfo(metaData2);
        DeviceInfoBase deviceInfo = deviceInfoSource != null ? deviceInfoSource.source : null;
        InvoicePlaceholder invoicePlaceholder3;
        if (invoiceInfo != null) {
            invoicePlaceholder3 = invoiceInfo.invoicePlaceholder;
        } else {
            invoicePlaceholder3 = null;
        }
        String first;
        // The first name comes from the AddressedParty or PersonName placeholder. InStoreFilter,
        // PickupDetails and no placeholder give null; any other type makes the method return null.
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
        // Follows the same placeholder rules as the first name, reading the last name field.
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
        // The DeliveryReceiptData constructor is positional, so swapping arguments of the same
        // type compiles but mislabels receipt fields.
        return new DeliveryReceiptData(name, id, from, arrayList, taxMode, lineTaxes, totalTaxes, dollarValue2, arrayList2, taxValuesTotal, arrayList3, receiptNumber, locationId, cartLocationId, deliveryReceiptCustomer, arrayList4, deviceInfo, first, last);
    }
}
