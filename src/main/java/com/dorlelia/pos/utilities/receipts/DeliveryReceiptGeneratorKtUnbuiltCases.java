// Unbuilt member moved whole and unchanged out of DeliveryReceiptGeneratorKt (RULING Q): mapToDeliveryReceiptData(CompletedInvoice)
// has no caller (`grep -rn mapToDeliveryReceiptData src/main/java`: the orders console and the summary pass an Invoice2, which the
// other overload takes) and names classes and members that exist nowhere (Customer, OrderRecipient, NamedRecipient, CustomerMedicalInfo,
// SpringbigRedemption, TaxEntry, CompletedInvoice.recipient/taxEntries, InvoicePayment.label/details, the compiled lambda
// DeliveryReceiptGeneratorKt$mapToDeliveryReceiptData$11$4). This file stays out of the build.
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
import unnamed.Customer;
import unnamed.CustomerAccount;
import unnamed.CustomerMedicalInfo;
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
import unnamed.NamedRecipient;
import unnamed.OffsetInstant;
import unnamed.OnlinePayment;
import unnamed.OrderPrintUtils;
import unnamed.OrderRecipient;
import unnamed.PaymentResult;
import unnamed.PersonName;
import unnamed.PickupDetails;
import unnamed.PromotionAdjustment;
import unnamed.ReceiptFieldPair;
import unnamed.ReceiptFormatter;
import unnamed.Settings;
import unnamed.SpacerEntry;
import unnamed.SpringbigRedemption;
import unnamed.StringConcat;
import unnamed.StringPrefix;
import unnamed.StringUtils;
import unnamed.StringsExt;
import unnamed.SurchargeAdjustment;
import unnamed.TaxAdjustment;
import unnamed.TaxEntry;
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
public abstract class DeliveryReceiptGeneratorKtUnbuiltCases {

    /**
     * Builds the receipt from the totals and names already stored on the completed invoice. The
     * signed-in user is used only when the stored creator name or id is empty.
     */
    public static final DeliveryReceiptData mapToDeliveryReceiptData(CompletedInvoice completedInvoice) {
        Customer customer = completedInvoice.customer;
        OrderRecipient recipient = completedInvoice.recipient;
        Cashier createdBy = completedInvoice.createdBy;
        UserSession session = UserSession.getInstance();
        BatchHeader currentUserInfo = SessionBatchHeaderKt.toBatchHeader(session);
        Iterable lineItems = completedInvoice.lineItems;
        ArrayList allTaxes = new ArrayList<>();
        // Collects the taxes of every line and keeps only the non-exempt ones for the per-tax
        // summary.
        for (LineItem2 lineItem : (Iterable<LineItem2>) lineItems) {
            CollectionsExtKt.addAll(allTaxes, lineItem.taxes);
        }
        ArrayList arrayList = new ArrayList<>();
        for (Object obj : allTaxes) {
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
        // Sums each tax id's amounts in the order the ids were first seen. For example, lines
        // carrying 0.50 and 0.75 of the same tax give one entry of 1.25.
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
        // The map is sized from the tax count but never below 16.
        int capacity = CollectionCapacity.mapCapacity(CollectionsKt.collectionSizeOrDefault(taxes, 10));
        int initialCapacity = capacity < 16 ? 16 : capacity;
        LinkedHashMap linkedHashMap2 = new LinkedHashMap<>(initialCapacity);
        for (InvoiceTax invoiceTax : (Iterable<InvoiceTax>) taxes) {
            String taxName = CheckoutSupportUtils.getTaxName(invoiceTax);
            String label = StringConcat.concat(taxName, " ", ReceiptFormatter.formatTaxRate(invoiceTax));
            Uuid id2 = CheckoutSupportUtils.getTaxId(invoiceTax);
            // A tax with no non-exempt line amounts has no entry here, so its total is null; the
            // row loop below prints that as 0.00.
            Object taxTotal = taxTotalsById.get(new UuidKey(id2));
            Pair pair = new Pair<>(label, taxTotal);
            // Rows are keyed by the label "name rate". If two invoice taxes share a label, the
            // later amount replaces the earlier one, and the row keeps the position of the first.
            linkedHashMap2.put(pair.getFirst(), pair.getSecond());
        }
        ArrayList arrayList4 = new ArrayList<>();
        for (LineItem2 lineItem : (Iterable<LineItem2>) lineItems) {
            Iterable discounts = lineItem.discounts;
            ArrayList arrayList5 = new ArrayList<>();
            // Keeps discount, surcharge and Springbig redemption adjustments. Tax, zero-rated and
            // promotion adjustments are set to null and dropped. Any other subtype hits
            // Unreachable.fail() and the whole method returns null.
            for (AdjustmentBase adjustmentBase : (Iterable<AdjustmentBase>) discounts) {
                if (!(adjustmentBase instanceof DiscountAdjustment) && !(adjustmentBase instanceof SurchargeAdjustment)) {
                    if (!(adjustmentBase instanceof TaxAdjustment) && !(adjustmentBase instanceof ZeroRatedAdjustment)
                            && !(adjustmentBase instanceof PromotionAdjustment)) {
                        if (!(adjustmentBase instanceof SpringbigRedemption)) {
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
                // Every adjustment row built here is tagged PreTax, whatever the adjustment kind.
                TaxApplication taxApplication = TaxApplication.PreTax;
                boolean isDiscount = adjustmentBase2 instanceof DiscountAdjustment;
                String name2;
                if (isDiscount) {
                    name2 = ((DiscountAdjustment) adjustmentBase2).name;
                } else if (adjustmentBase2 instanceof SurchargeAdjustment) {
                    name2 = ((SurchargeAdjustment) adjustmentBase2).name;
                } else if (!(adjustmentBase2 instanceof TaxAdjustment) && !(adjustmentBase2 instanceof ZeroRatedAdjustment)
                        && !(adjustmentBase2 instanceof PromotionAdjustment)) {
                    if (!(adjustmentBase2 instanceof SpringbigRedemption)) {
                        Unreachable.fail();
                        return null;
                    }
                    name2 = ((SpringbigRedemption) adjustmentBase2).name;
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
                    if (!(adjustmentBase2 instanceof SpringbigRedemption)) {
                        Unreachable.fail();
                        return null;
                    }
                    respectiveAmount = ((SpringbigRedemption) adjustmentBase2).respectiveAmount;
                } else {
                    respectiveAmount = DollarValue.ZERO;
                }
                arrayList6.add(new DeliveryReceiptLoyaltyDiscountLine(respectiveAmount, name2, taxApplication));
            }
            Iterable taxEntries = completedInvoice.taxEntries;
            ArrayList arrayList7 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(taxEntries, 10));
            for (TaxEntry taxEntry : (Iterable<TaxEntry>) taxEntries) {
                TaxApplication taxApplication = TaxApplication.PreTax;
                String name3 = taxEntry.name;
                DollarValue amount = taxEntry.amount;
                arrayList7.add(new DeliveryReceiptLoyaltyDiscountLine(amount, name3, taxApplication));
            }
            CollectionsExtKt.addAll(arrayList4, CollectionsKt.plus(arrayList6, arrayList7));
        }
        // The creator name is taken from createdByName, then createdBy.name, and then the current
        // user's name when the result is empty. createdBy is read only when createdByName is null.
        String createdByName = completedInvoice.preparedByUserName;
        if (createdByName == null) {
            createdByName = createdBy.name;
        }
        String str = createdByName.length() == 0 ? currentUserInfo.name : createdByName;
        // The creator id is createdById truncated to an int, otherwise createdBy.id. An id of 0
        // falls back to the current user's id.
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
        // The creation time is null when createdOn or its instant is absent.
        if (createdOn != null && (instant = createdOn.instant) != null) {
            javaInstant = InstantConversionsJDK8Kt.toJavaInstant(instant);
        } else {
            javaInstant = null;
        }
        Date from = Date.from(javaInstant);
        ArrayList arrayList8 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(lineItems, 10));
        for (LineItem2 lineItem2 : (Iterable<LineItem2>) lineItems) {
            String name3 = lineItem2.name;
            String unitAbbreviation = lineItem2.unitAbbreviation;
            com.ionspin.kotlin.bignum.decimal.BigDecimal quantity = lineItem2.quantity;
            String sku = lineItem2.sku;
            // A missing SKU prints as the empty string.
            String str2 = sku != null ? sku : "";
            BigDecimal bigDecimal = DecimalConverter.toBigDecimal(quantity);
            com.ionspin.kotlin.bignum.decimal.BigDecimal asDecimal = CartLineAccessor.asDecimal(CheckoutSupportUtils.toDiscountResult(lineItem2));
            BigDecimal bigDecimal2 = asDecimal != null ? DecimalConverter.toBigDecimal(asDecimal) : null;
            // Quantity and unit price are each joined to the unit abbreviation with a single
            // space.
            String concatDecimal = CommonUtils3.concatDecimal(" ", quantity, unitAbbreviation);
            String concatDecimal2 = CommonUtils3.concatDecimal(" ", lineItem2.unitPrice, unitAbbreviation);
            DollarValue soldAtPrice = lineItem2.soldAtPrice;
            String formatCurrency = StringUtils.formatCurrency("-", DecimalConverter.toBigDecimal(CheckoutSupportUtils.sumAllAmounts(lineItem2)));
            String formatDiscountTotal = ReceiptFormatter.formatDiscountTotal(lineItem2);
            String formatPromotionDiscounts = ReceiptFormatter.formatPromotionDiscounts(lineItem2);
            Iterable discounts2 = lineItem2.discounts;
            // Sums the respective amounts of the line's adjustments, including tax adjustments.
            // Zero-rated and promotion adjustments count as zero. For example, a 2.00 discount and
            // a 0.50 surcharge give 2.50, with signs as stored. An unknown subtype makes the
            // method return null.
            BigDecimal bigDecimal3 = BigDecimal.valueOf(0L);
            for (AdjustmentBase next : (Iterable<AdjustmentBase>) discounts2) {
                BigDecimal bigDecimal4;
                if (next instanceof DiscountAdjustment) {
                    bigDecimal4 = DecimalConverter.toBigDecimal(((DiscountAdjustment) next).respectiveAmount.value);
                } else if (next instanceof SurchargeAdjustment) {
                    bigDecimal4 = DecimalConverter.toBigDecimal(((SurchargeAdjustment) next).respectiveAmount.value);
                } else if (next instanceof TaxAdjustment) {
                    bigDecimal4 = DecimalConverter.toBigDecimal(((TaxAdjustment) next).respectiveAmount.value);
                } else if (!(next instanceof ZeroRatedAdjustment) && !(next instanceof PromotionAdjustment)) {
                    if (!(next instanceof SpringbigRedemption)) {
                        Unreachable.fail();
                        return null;
                    }
                    bigDecimal4 = DecimalConverter.toBigDecimal(((SpringbigRedemption) next).respectiveAmount.value);
                } else {
                    bigDecimal4 = BigDecimal.ZERO;
                }
                bigDecimal3 = bigDecimal3.add(bigDecimal4);
            }
            com.ionspin.kotlin.bignum.decimal.BigDecimal adjustmentTotal = BigDecimalConverter.fromBigDecimal(bigDecimal3);
            DollarValue adjustmentValue = new DollarValue(adjustmentTotal);
            Iterable taxes3 = lineItem2.taxes;
            // Only exempt taxes are kept here; the line's tax slot shows their total. For example,
            // exempt amounts of 0.30 and 0.20 give 0.50.
            ArrayList arrayList9 = new ArrayList<>();
            for (Object obj6 : taxes3) {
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
            DeliveryReceiptGeneratorKt$mapToDeliveryReceiptData$11$4 lineSource = new DeliveryReceiptGeneratorKt$mapToDeliveryReceiptData$11$4(lineItem2,
                    null);
            // Completed lines are never marked weighted and carry no batch id.
            arrayList8.add(new DeliveryReceiptLine(lineSource, name3, str2, bigDecimal, bigDecimal2, concatDecimal, concatDecimal2, false, soldAtPrice, formatCurrency, adjustmentValue, formatDiscountTotal, formatPromotionDiscounts, dollarValue, packageIdOrNull, null));
        }
        PricingScheme pricingScheme = completedInvoice.pricingScheme;
        SingletonBase taxMode;
        // Only the inclusive and exclusive pricing schemes map to a tax mode; any other value
        // makes the method return null. A null scheme fails the switch itself.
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
        DollarValue taxAmounts = new DollarValue(CheckoutSupportUtils.sumTaxAmounts(completedInvoice));
        ArrayList arrayList10 = new ArrayList<>(linkedHashMap2.size());
        for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap2.entrySet()) {
            String key = (String) entry.getKey();
            com.ionspin.kotlin.bignum.decimal.BigDecimal value = (com.ionspin.kotlin.bignum.decimal.BigDecimal) entry.getValue();
            BigDecimal decimal;
            if (value != null) {
                decimal = DecimalConverter.toBigDecimal(value);
            } else {
                // A tax with no summed amount is shown as zero at two decimal places, i.e. 0.00.
                decimal = BigDecimal.ZERO.setScale(2);
            }
            String amountText = StringUtils.formatCurrency("-", decimal);
            arrayList10.add(new ReceiptFieldPair(key, amountText));
        }
        DollarValue taxValuesTotal = new DollarValue(CheckoutSupportUtils.getTaxValuesTotal(completedInvoice));
        String receiptNumber = completedInvoice.receiptNumber;
        String customerName;
        // A customer name is printed only for a named recipient with a customer attached;
        // otherwise it is the empty string.
        if (recipient instanceof NamedRecipient && customer != null) {
            customerName = customer.fullName;
        } else {
            customerName = null;
        }
        String customerNameOrEmpty = customerName == null ? "" : customerName;
        int locationId = completedInvoice.locationId;
        DeliveryReceiptCustomer deliveryReceiptCustomer;
        if (customer != null) {
            String mobileNumber = customer.mobileNumber;
            String fullName = customer.fullName;
            Uuid customerId = customer.customerId;
            // Uses the same rendering as the cart path: hyphens are removed and the letters are
            // upper-cased with Locale.ROOT.
            long mostSignificantBits = customerId.getMostSignificantBits();
            long leastSignificantBits = customerId.getLeastSignificantBits();
            String uuidString = new UUID(mostSignificantBits, leastSignificantBits).toString();
            String upperCase = StringsExt.replace(uuidString, "-", "", false).toUpperCase(Locale.ROOT);
            String fullBillingAddress = customer.fullBillingAddress;
            String email = customer.email;
            CustomerMedicalInfo medicalInformation = customer.medicalInformation;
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
        for (InvoicePayment payment : (Iterable<InvoicePayment>) payments) {
            String label = payment.label;
            String details = payment.details;
            arrayList11.add(new ReceiptFieldPair(label, details));
        }
        // First and last names come only from a named recipient. In-store, pickup or no recipient
        // give null; any other type makes the method return null.
        boolean isNamedRecipient = recipient instanceof NamedRecipient;
        String firstName;
        if (isNamedRecipient) {
            firstName = ((NamedRecipient) recipient).firstName;
        } else {
            if (!(recipient instanceof OrderRecipient.InStore) && !(recipient instanceof OrderRecipient.Pickup) && recipient != null) {
                Unreachable.fail();
                return null;
            }
            firstName = null;
        }
        String lastName;
        if (isNamedRecipient) {
            lastName = ((NamedRecipient) recipient).lastName;
        } else {
            if (!(recipient instanceof OrderRecipient.InStore) && !(recipient instanceof OrderRecipient.Pickup) && recipient != null) {
                Unreachable.fail();
                return null;
            }
            lastName = null;
        }
        // This path supplies no device info.
        return new DeliveryReceiptData(str, i, from, arrayList8, taxMode, lineTaxes, totalTaxes, taxAmounts, arrayList10, taxValuesTotal, arrayList4, receiptNumber, customerNameOrEmpty, locationId, deliveryReceiptCustomer, arrayList11, null, firstName, lastName);
    }
}
