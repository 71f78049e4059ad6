/*
 * Turns an order record and its payment entries into cart and payment objects through static
 * methods that keep no state between calls. buildOrder maps every line item through
 * buildOrderItem, then derives per-SKU held quantities, one catalog entry per product, loyalty and
 * promotion lists, an invoice placeholder chosen by fulfillment type, tax-application settings and
 * a per-tax breakdown, and packs them all into one Cart. createPaymentResult picks one of two
 * payment result types from the tender type, and both paths share buildPaymentDetails for the
 * amount, tip, time and tender fields. Each type or status switch that meets an unknown value
 * falls to Unreachable.unreachable() and its method returns null. Each Cart and each payment
 * detail draws a new random Uuid on every call.
 */
package unnamed;

import com.ionspin.kotlin.bignum.decimal.BigDecimal;
import com.ionspin.kotlin.bignum.decimal.RoundingMode;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import kotlin.Pair;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import kotlin.time.Instant;
import kotlin.uuid.Uuid;

import net.elrozo.domain.cart.models.TaxApplication;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

/**
 * Carries no fields and only static methods, so callers need no instance and calls need no
 * particular order; the abstract modifier keeps the class itself from being instantiated.
 */
public abstract class PaymentMapper {
    /**
     * Builds the payment details shared by both payment result types. The tip stays null when the
     * entry has none. namedTenderDescription must be non-null, or getClass() throws. node comes
     * from kotlin.uuid.Uuid.Companion.random() on each call.
     */
    public static final ExcessPayment buildPaymentDetails(PaymentEntry paymentDetails) {
        // The amount is wrapped as is, with no rounding, unlike the gift-card discount amounts in
        // buildOrderItem.
        DollarValue amt = new DollarValue(paymentDetails.amount);
        BigDecimal tipAmountNullable = paymentDetails.tipAmount;
        DollarValue tipAmt = tipAmountNullable != null ? new DollarValue(tipAmountNullable) : null;
        // The third constructor argument is always the NoneType.INSTANCE singleton; nothing is
        // read from the entry for that position.
        NoneType txId = NoneType.INSTANCE;
        Instant createdAt = paymentDetails.createdAt;
        kotlinx.datetime.TimeZone.Companion.getClass();
        // createdAt is converted with kotlinx.datetime.TimeZone.Companion.getUTC(), the same value buildOrder uses for the
        // order's createdAt.
        OffsetInstant createdAt2 = InstantFactory.atZone(createdAt, kotlinx.datetime.TimeZone.Companion.getUTC());
        Uuid.Companion.getClass();
        Uuid node = kotlin.uuid.Uuid.Companion.random();
        node.getClass();
        // The description is passed on unchanged as the seventh constructor argument.
        String namedTenderDescription = paymentDetails.namedTenderDescription;
        namedTenderDescription.getClass();
        // Apart from the entry-derived values and node, the remaining arguments are fixed as null,
        // 0, false, null and null in their positions, so every ExcessPayment built here starts
        // from the same defaults for those fields.
        return new ExcessPayment(amt, tipAmt, txId, createdAt2, null, 0, namedTenderDescription, node, false, null, null);
    }

    /**
     * Maps one cart line into its matching record type by testing the seven line subtypes in turn.
     * Every branch builds the same pieces from the line: a PriceInfo, a quantity wrapper, the
     * manual discount in its original mode, one LineTax2 per tax, and an ItemCopier bundling the
     * dollar amounts of all discount sources. order is read only for its cart-level discount
     * reason. Branches differ in the quantity wrapper (EachQuantity2 for int counts,
     * DecimalWrapper for BigDecimal grams), in which extra fields they pass, and in the gift-card
     * rounding. An unknown subtype returns null.
     */
    public static final RecordBase buildOrderItem(Order2 order, LineItemBase item) {
        // Only this branch fills unitPriceWithTaxes; the other six pass null in that position of
        // their record.
        if (item instanceof BatchTrackedEachItem) {
            BatchTrackedEachItem eachItem = (BatchTrackedEachItem) item;
            Uuid productId = eachItem.getCatalogId();
            // The catalog id is checked through ProductUuidKey.requireNonNull before it becomes
            // the record's product id; each branch repeats this check.
            ProductUuidKey.requireNonNull(productId);
            DollarValue price = new DollarValue(eachItem.getLinePrice().amount);
            // taxInclusive travels into PriceInfo unchanged beside the amount, so the record keeps
            // the same flag the line price carried.
            boolean isTaxable = eachItem.getLinePrice().taxInclusive;
            PriceInfo priceInfo = new PriceInfo(price, isTaxable);
            // The value from getTaxExemptionRebate is the base for the taxed unit price; when it
            // is null the sum is skipped and null is stored. Example: base 10.00 with taxes 1.50
            // (not exempt), 0.80 (exempt) and 0.70 (not exempt) gives 10.00 + 2.20 = 12.20.
            BigDecimal unitPrice = eachItem.getTaxExemptionRebate();
            DollarValue unitPriceWithTaxes;
            if (unitPrice != null) {
                List taxes = eachItem.getTaxes();
                ArrayList nonExemptTaxes = new ArrayList<>();
                for (Object tax : taxes) {
                    // Exempt taxes are dropped here so they do not raise the unit price; lineTaxes
                    // below still keeps them with their flag.
                    if (!((TaxItem) tax).isExempt) {
                        nonExemptTaxes.add(tax);
                    }
                }
                // The fold starts from BigDecimal.Companion.getZERO(). With no non-exempt taxes, unitPrice is folded
                // with that start value alone.
                BigDecimal.Companion.getClass();
                BigDecimal taxSum = BigDecimal.Companion.getZERO();
                for (TaxItem tax : (List<TaxItem>) nonExemptTaxes) {
                    taxSum = taxSum.add(tax.amount);
                }
                unitPriceWithTaxes = new DollarValue(unitPrice.add(taxSum));
            } else {
                unitPriceWithTaxes = null;
            }
            // The int count is wrapped without conversion; a quantity of 3 stays 3.
            EachQuantity2 quantity = new EachQuantity2(eachItem.quantity);
            PercentBase discount = eachItem.getManualLineDiscount();
            ManualDiscount2 manualDiscount;
            // The manual discount keeps its original form: a DollarPerUnit becomes a
            // PercentDiscountMode carrying its per-unit dollar value, a DollarTotalDiscount
            // becomes a NoDiscountMode carrying its calculated dollar amount, and a Percent2
            // becomes a ManualDiscountMode carrying the raw percent. Each keeps its reason code.
            // All seven branches repeat this three-way mapping, so a PercentBase subtype outside
            // these three reaches Unreachable.unreachable() in whichever branch meets it.
            if (discount != null) {
                if (discount instanceof DollarPerUnit) {
                    DollarPerUnit dollarPerUnit = (DollarPerUnit) discount;
                    DollarValue dollarValue = new DollarValue(dollarPerUnit.value);
                    PercentDiscountMode mode = new PercentDiscountMode(dollarValue);
                    Uuid reasonCode = dollarPerUnit.getReasonCode();
                    manualDiscount = new ManualDiscount2(mode, reasonCode);
                } else if (discount instanceof DollarTotalDiscount) {
                    DollarTotalDiscount dollarTotal = (DollarTotalDiscount) discount;
                    DollarValue dollarValue = new DollarValue(dollarTotal.getCalculatedDollarAmount());
                    NoDiscountMode mode = new NoDiscountMode(dollarValue);
                    Uuid reasonCode = dollarTotal.getReasonCode();
                    manualDiscount = new ManualDiscount2(mode, reasonCode);
                } else {
                    // Reaching this path ends the whole method, so the caller receives null
                    // instead of a record.
                    if (!(discount instanceof Percent2)) {
                        Unreachable.unreachable();
                        return null;
                    }
                    // The percent is stored as its raw BigDecimal; no dollar amount is derived
                    // from it in this mode.
                    Percent2 percent = (Percent2) discount;
                    BigDecimal percentValue = percent.value;
                    ManualDiscountMode mode = new ManualDiscountMode(percentValue);
                    Uuid reasonCode = percent.getReasonCode();
                    manualDiscount = new ManualDiscount2(mode, reasonCode);
                }
            } else {
                manualDiscount = null;
            }
            // packageId becomes the record's description and must be non-null; batch is passed on
            // without a check, so it may reach the record as null.
            String description = eachItem.packageId;
            description.getClass();
            String partnerRef = eachItem.batch;
            List taxItems = eachItem.getTaxes();
            ArrayList lineTaxes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(taxItems, 10));
            // Exempt and non-exempt taxes alike are kept here, each with its flag, so buildOrder
            // can later split them into taxed and exempt sums per tax id.
            for (TaxItem tax : (List<TaxItem>) taxItems) {
                Uuid taxId = tax.taxId;
                TaxIdKey.requireNonNull(taxId);
                DollarValue taxAmount = new DollarValue(tax.amount);
                boolean exempt = tax.isExempt;
                lineTaxes.add(new LineTax2(taxId, taxAmount, exempt));
            }
            // getManualLineDiscount() is read a second time. manualDiscount above keeps the discount's own
            // mode and value. discountDetail keeps getCalculatedDollarAmount() for every discount
            // type, percent ones included.
            PercentBase lineDiscount = eachItem.getManualLineDiscount();
            ManualDiscount discountDetail;
            if (lineDiscount != null) {
                DollarValue discountAmount = new DollarValue(lineDiscount.getCalculatedDollarAmount());
                Uuid reasonCode = lineDiscount.getReasonCode();
                discountDetail = new ManualDiscount(discountAmount, reasonCode);
            } else {
                discountDetail = null;
            }
            // The cart discount amount comes from the line, but its reason comes from the order's
            // cart discount. Example: a line with a cart discount of 2.00 on an order whose
            // cartDiscount is null, or has no reason id, yields CartDiscount(2.00, null).
            LineManualCartDiscount2 cartDiscount = eachItem.getManualCartDiscount();
            CartDiscount cartDiscountDetail;
            if (cartDiscount != null) {
                DollarValue cartDiscountAmount = new DollarValue(cartDiscount.calculatedDollarAmount);
                ManualCartDiscountBase orderDiscount = order.cartDiscount;
                Uuid orderDiscountReason;
                if (orderDiscount == null || (orderDiscountReason = orderDiscount.getDiscountReasonId()) == null) {
                    orderDiscountReason = null;
                }
                cartDiscountDetail = new CartDiscount(cartDiscountAmount, orderDiscountReason);
            } else {
                cartDiscountDetail = null;
            }
            // Every loyalty redemption on the line becomes one LoyaltyLineDiscount, in the same
            // order; an empty list gives an empty list, never null.
            List loyaltyRedemptions = eachItem.getCovaLoyaltyRedemptions();
            ArrayList loyaltyDiscounts = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(loyaltyRedemptions, 10));
            for (LoyaltyRedemptionItem redemption : (List<LoyaltyRedemptionItem>) loyaltyRedemptions) {
                int loyaltyId = redemption.loyaltyId;
                DollarValue redemptionAmount = new DollarValue(redemption.calculatedDollarAmount);
                loyaltyDiscounts.add(new LoyaltyLineDiscount(loyaltyId, redemptionAmount));
            }
            // Alpine IQ redemptions keep their redemption id as a string beside the dollar value;
            // the id is not checked for null.
            Iterable alpineIqRedemptions = eachItem.getAlpineIqRedemptions();
            ArrayList alpineIqDiscounts = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(alpineIqRedemptions, 10));
            for (AlpineIqRedemptionItem redemption : (Iterable<AlpineIqRedemptionItem>) alpineIqRedemptions) {
                String discountId = redemption.redemptionId;
                DollarValue redemptionAmount = new DollarValue(redemption.dollarValue);
                alpineIqDiscounts.add(new AlpineIqLineDiscount(redemptionAmount, discountId));
            }
            // Only the first promotion on the line is kept and any later entries are not mapped.
            // An empty promotion list leaves promotionDiscount null, while the v2 promotions below
            // are all mapped.
            Promotion2 firstPromoRedemption = kotlin.collections.CollectionsKt.firstOrNull(eachItem.getPromotions());
            PartEntry promotionDiscount;
            if (firstPromoRedemption != null) {
                Uuid promotionId = firstPromoRedemption.promotionId;
                PromotionIdKey.requireNonNull(promotionId);
                DollarValue promotionAmount = new DollarValue(firstPromoRedemption.calculatedDollarAmount);
                promotionDiscount = new PartEntry(promotionAmount, promotionId);
            } else {
                promotionDiscount = null;
            }
            // Each v2 promotion id is checked through V2PromotionId.requireNonNull before use, and
            // each entry yields one ComponentEntry.
            List v2Redemptions = eachItem.getV2Promotions();
            ArrayList v2PromotionDiscounts = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(v2Redemptions, 10));
            for (V2Promotion redemption : (List<V2Promotion>) v2Redemptions) {
                Uuid promotionId = redemption.promotionId;
                V2PromotionId.requireNonNull(promotionId);
                DollarValue promotionAmount = new DollarValue(redemption.calculatedDollarAmount);
                v2PromotionDiscounts.add(new ComponentEntry(promotionAmount, promotionId));
            }
            // Springbig entries carry the points used as a long next to their dollar value.
            Iterable springbigRedemptions = eachItem.getSpringBigRedemptions();
            ArrayList springbigDiscounts = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(springbigRedemptions, 10));
            for (SpringbigRedemptionItem redemption : (Iterable<SpringbigRedemptionItem>) springbigRedemptions) {
                long points = redemption.pointsUsed;
                DollarValue redemptionAmount = new DollarValue(redemption.dollarValue);
                springbigDiscounts.add(new ModifierEntry(points, redemptionAmount));
            }
            // ItemCopier takes its seven parts in this fixed order whatever order the lists were
            // built in; null stands for an absent single discount and an empty list for absent
            // redemptions.
            ItemCopier itemDiscounts = new ItemCopier(discountDetail, cartDiscountDetail, promotionDiscount, loyaltyDiscounts, alpineIqDiscounts, springbigDiscounts, v2PromotionDiscounts);
            // Besides the shared pieces, the record carries the package id and batch; the final
            // argument is always the empty list from Collections.emptyList().
            return new BatchTrackedEachLine(priceInfo, unitPriceWithTaxes, quantity, productId, lineTaxes, manualDiscount, itemDiscounts, description, partnerRef, Collections.emptyList());
        }
        // Follows the BatchTrackedEachItem branch except that the quantity is a BigDecimal gram
        // amount wrapped in DecimalWrapper and no taxed unit price is computed.
        if (item instanceof BatchTrackedGram) {
            BatchTrackedGram gramItem = (BatchTrackedGram) item;
            Uuid productId = gramItem.getCatalogId();
            ProductUuidKey.requireNonNull(productId);
            DollarValue price = new DollarValue(gramItem.getLinePrice().amount);
            boolean isTaxable = gramItem.getLinePrice().taxInclusive;
            PriceInfo priceInfo = new PriceInfo(price, isTaxable);
            // The BigDecimal quantity is passed through unchanged, so a fractional amount such as
            // 3.5 stays 3.5.
            BigDecimal gramQuantity = gramItem.quantity;
            DecimalWrapper quantity = new DecimalWrapper(gramQuantity);
            // Same three-way manual discount mapping as the each branch.
            PercentBase discount = gramItem.getManualLineDiscount();
            ManualDiscount2 manualDiscount;
            if (discount != null) {
                if (discount instanceof DollarPerUnit) {
                    DollarPerUnit dollarPerUnit = (DollarPerUnit) discount;
                    DollarValue dollarValue = new DollarValue(dollarPerUnit.value);
                    PercentDiscountMode mode = new PercentDiscountMode(dollarValue);
                    Uuid reasonCode = dollarPerUnit.getReasonCode();
                    manualDiscount = new ManualDiscount2(mode, reasonCode);
                } else if (discount instanceof DollarTotalDiscount) {
                    DollarTotalDiscount dollarTotal = (DollarTotalDiscount) discount;
                    DollarValue dollarValue = new DollarValue(dollarTotal.getCalculatedDollarAmount());
                    NoDiscountMode mode = new NoDiscountMode(dollarValue);
                    Uuid reasonCode = dollarTotal.getReasonCode();
                    manualDiscount = new ManualDiscount2(mode, reasonCode);
                } else {
                    if (!(discount instanceof Percent2)) {
                        Unreachable.unreachable();
                        return null;
                    }
                    Percent2 percent = (Percent2) discount;
                    BigDecimal percentValue = percent.value;
                    ManualDiscountMode mode = new ManualDiscountMode(percentValue);
                    Uuid reasonCode = percent.getReasonCode();
                    manualDiscount = new ManualDiscount2(mode, reasonCode);
                }
            } else {
                manualDiscount = null;
            }
            // packageId must be non-null here too; it fills the same record position the each
            // branch fills from its own packageId.
            String packageLabel = gramItem.packageId;
            packageLabel.getClass();
            String partnerRef = gramItem.batch;
            List taxItems = gramItem.getTaxes();
            ArrayList lineTaxes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(taxItems, 10));
            for (TaxItem tax : (List<TaxItem>) taxItems) {
                Uuid taxId = tax.taxId;
                TaxIdKey.requireNonNull(taxId);
                DollarValue taxAmount = new DollarValue(tax.amount);
                boolean exempt = tax.isExempt;
                lineTaxes.add(new LineTax2(taxId, taxAmount, exempt));
            }
            // As in the each branch, the dollar summary of the manual discount is built from a
            // second read of the same discount.
            PercentBase lineDiscount = gramItem.getManualLineDiscount();
            ManualDiscount discountDetail;
            if (lineDiscount != null) {
                DollarValue discountAmount = new DollarValue(lineDiscount.getCalculatedDollarAmount());
                Uuid reasonCode = lineDiscount.getReasonCode();
                discountDetail = new ManualDiscount(discountAmount, reasonCode);
            } else {
                discountDetail = null;
            }
            // The cart discount reason again comes from order.cartDiscount, not from the line.
            LineManualCartDiscount2 cartDiscount = gramItem.getManualCartDiscount();
            CartDiscount cartDiscountDetail;
            if (cartDiscount != null) {
                DollarValue cartDiscountAmount = new DollarValue(cartDiscount.calculatedDollarAmount);
                ManualCartDiscountBase orderDiscount = order.cartDiscount;
                Uuid orderDiscountReason;
                if (orderDiscount == null || (orderDiscountReason = orderDiscount.getDiscountReasonId()) == null) {
                    orderDiscountReason = null;
                }
                cartDiscountDetail = new CartDiscount(cartDiscountAmount, orderDiscountReason);
            } else {
                cartDiscountDetail = null;
            }
            List loyaltyRedemptions = gramItem.getCovaLoyaltyRedemptions();
            ArrayList loyaltyDiscounts = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(loyaltyRedemptions, 10));
            for (LoyaltyRedemptionItem redemption : (List<LoyaltyRedemptionItem>) loyaltyRedemptions) {
                int loyaltyId = redemption.loyaltyId;
                DollarValue redemptionAmount = new DollarValue(redemption.calculatedDollarAmount);
                loyaltyDiscounts.add(new LoyaltyLineDiscount(loyaltyId, redemptionAmount));
            }
            Iterable alpineIqRedemptions = gramItem.getAlpineIqRedemptions();
            ArrayList alpineIqDiscounts = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(alpineIqRedemptions, 10));
            for (AlpineIqRedemptionItem redemption : (Iterable<AlpineIqRedemptionItem>) alpineIqRedemptions) {
                String discountId = redemption.redemptionId;
                DollarValue redemptionAmount = new DollarValue(redemption.dollarValue);
                alpineIqDiscounts.add(new AlpineIqLineDiscount(redemptionAmount, discountId));
            }
            // Springbig entries are read before the promotion here, but the ItemCopier argument
            // order below is the same as in every other branch.
            Iterable springbigRedemptions = gramItem.getSpringBigRedemptions();
            ArrayList springbigDiscounts = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(springbigRedemptions, 10));
            for (SpringbigRedemptionItem redemption : (Iterable<SpringbigRedemptionItem>) springbigRedemptions) {
                long points = redemption.pointsUsed;
                DollarValue redemptionAmount = new DollarValue(redemption.dollarValue);
                springbigDiscounts.add(new ModifierEntry(points, redemptionAmount));
            }
            // Only the first promotion is mapped, as in the other branches.
            Promotion2 firstPromoRedemption = (Promotion2) kotlin.collections.CollectionsKt.firstOrNull(gramItem.getPromotions());
            PartEntry promotionDiscount;
            if (firstPromoRedemption != null) {
                Uuid promotionId = firstPromoRedemption.promotionId;
                PromotionIdKey.requireNonNull(promotionId);
                DollarValue promotionAmount = new DollarValue(firstPromoRedemption.calculatedDollarAmount);
                promotionDiscount = new PartEntry(promotionAmount, promotionId);
            } else {
                promotionDiscount = null;
            }
            List v2Redemptions = gramItem.getV2Promotions();
            ArrayList v2PromotionDiscounts = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(v2Redemptions, 10));
            for (V2Promotion redemption : (List<V2Promotion>) v2Redemptions) {
                Uuid promotionId = redemption.promotionId;
                V2PromotionId.requireNonNull(promotionId);
                DollarValue promotionAmount = new DollarValue(redemption.calculatedDollarAmount);
                v2PromotionDiscounts.add(new ComponentEntry(promotionAmount, promotionId));
            }
            ItemCopier itemDiscounts = new ItemCopier(discountDetail, cartDiscountDetail, promotionDiscount, loyaltyDiscounts, alpineIqDiscounts, springbigDiscounts, v2PromotionDiscounts);
            // null takes the taxed unit price position that the each branch fills, and the last
            // argument is again the shared empty list.
            return new BatchTrackedGram2(priceInfo, null, quantity, productId, lineTaxes, manualDiscount, itemDiscounts, packageLabel, partnerRef, Collections.emptyList());
        }
        // Gift-card lines have no package or batch, and unlike every other branch they round most
        // discount amounts to two decimals.
        if (item instanceof IntegratedGiftCardItem) {
            IntegratedGiftCardItem giftCardItem = (IntegratedGiftCardItem) item;
            Uuid productId = giftCardItem.getCatalogId();
            ProductUuidKey.requireNonNull(productId);
            DollarValue price = new DollarValue(giftCardItem.getLinePrice().amount);
            boolean isTaxable = giftCardItem.getLinePrice().taxInclusive;
            PriceInfo priceInfo = new PriceInfo(price, isTaxable);
            // Gift-card quantity is an int count wrapped in EachQuantity2, like the other each
            // types.
            EachQuantity2 quantity = new EachQuantity2(giftCardItem.quantity);
            // The manual discount mode keeps unrounded values, including the calculated amount of
            // a DollarTotalDiscount; only the summaries below are rounded.
            PercentBase discount = giftCardItem.getManualLineDiscount();
            ManualDiscount2 manualDiscount;
            if (discount != null) {
                if (discount instanceof DollarPerUnit) {
                    DollarPerUnit dollarPerUnit = (DollarPerUnit) discount;
                    DollarValue dollarValue = new DollarValue(dollarPerUnit.value);
                    PercentDiscountMode mode = new PercentDiscountMode(dollarValue);
                    Uuid reasonCode = dollarPerUnit.getReasonCode();
                    manualDiscount = new ManualDiscount2(mode, reasonCode);
                } else if (discount instanceof DollarTotalDiscount) {
                    DollarTotalDiscount dollarTotal = (DollarTotalDiscount) discount;
                    DollarValue dollarValue = new DollarValue(dollarTotal.getCalculatedDollarAmount());
                    NoDiscountMode mode = new NoDiscountMode(dollarValue);
                    Uuid reasonCode = dollarTotal.getReasonCode();
                    manualDiscount = new ManualDiscount2(mode, reasonCode);
                } else {
                    if (!(discount instanceof Percent2)) {
                        Unreachable.unreachable();
                        return null;
                    }
                    Percent2 percent = (Percent2) discount;
                    BigDecimal percentValue = percent.value;
                    ManualDiscountMode mode = new ManualDiscountMode(percentValue);
                    Uuid reasonCode = percent.getReasonCode();
                    manualDiscount = new ManualDiscount2(mode, reasonCode);
                }
            } else {
                manualDiscount = null;
            }
            List taxItems = giftCardItem.getTaxes();
            ArrayList lineTaxes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(taxItems, 10));
            for (TaxItem tax : (List<TaxItem>) taxItems) {
                Uuid taxId = tax.taxId;
                TaxIdKey.requireNonNull(taxId);
                DollarValue taxAmount = new DollarValue(tax.amount);
                boolean exempt = tax.isExempt;
                lineTaxes.add(new LineTax2(taxId, taxAmount, exempt));
            }
            // Gift card discount amounts are rounded to cents
            PercentBase lineDiscount = giftCardItem.getManualLineDiscount();
            ManualDiscount discountDetail;
            if (lineDiscount != null) {
                // Rounding uses ROUND_HALF_TO_EVEN at two decimals, so a calculated 1.125 becomes
                // 1.12 while 1.135 becomes 1.14.
                DollarValue discountAmount = new DollarValue(lineDiscount.getCalculatedDollarAmount().roundToDigitPositionAfterDecimalPoint(2L, RoundingMode.ROUND_HALF_TO_EVEN));
                Uuid reasonCode = lineDiscount.getReasonCode();
                discountDetail = new ManualDiscount(discountAmount, reasonCode);
            } else {
                discountDetail = null;
            }
            LineManualCartDiscount2 cartDiscount = giftCardItem.getManualCartDiscount();
            CartDiscount cartDiscountDetail;
            if (cartDiscount != null) {
                // The cart discount amount is rounded the same way; its reason still comes from
                // the order.
                DollarValue cartDiscountAmount = new DollarValue(cartDiscount.calculatedDollarAmount.roundToDigitPositionAfterDecimalPoint(2L, RoundingMode.ROUND_HALF_TO_EVEN));
                ManualCartDiscountBase orderDiscount = order.cartDiscount;
                Uuid orderDiscountReason;
                if (orderDiscount == null || (orderDiscountReason = orderDiscount.getDiscountReasonId()) == null) {
                    orderDiscountReason = null;
                }
                cartDiscountDetail = new CartDiscount(cartDiscountAmount, orderDiscountReason);
            } else {
                cartDiscountDetail = null;
            }
            List loyaltyRedemptions = giftCardItem.getCovaLoyaltyRedemptions();
            ArrayList loyaltyDiscounts = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(loyaltyRedemptions, 10));
            for (LoyaltyRedemptionItem redemption : (List<LoyaltyRedemptionItem>) loyaltyRedemptions) {
                int loyaltyId = redemption.loyaltyId;
                // Loyalty amounts are rounded one redemption at a time. Example: two redemptions
                // of 0.005 each round to 0.00, while their unrounded sum would be 0.01.
                DollarValue redemptionAmount = new DollarValue(redemption.calculatedDollarAmount.roundToDigitPositionAfterDecimalPoint(2L, RoundingMode.ROUND_HALF_TO_EVEN));
                loyaltyDiscounts.add(new LoyaltyLineDiscount(loyaltyId, redemptionAmount));
            }
            Iterable alpineIqRedemptions = giftCardItem.getAlpineIqRedemptions();
            ArrayList alpineIqDiscounts = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(alpineIqRedemptions, 10));
            for (AlpineIqRedemptionItem redemption : (Iterable<AlpineIqRedemptionItem>) alpineIqRedemptions) {
                String discountId = redemption.redemptionId;
                // Alpine IQ amounts in this branch are wrapped without rounding.
                DollarValue redemptionAmount = new DollarValue(redemption.dollarValue);
                alpineIqDiscounts.add(new AlpineIqLineDiscount(redemptionAmount, discountId));
            }
            Iterable springbigRedemptions = giftCardItem.getSpringBigRedemptions();
            ArrayList springbigDiscounts = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(springbigRedemptions, 10));
            for (SpringbigRedemptionItem redemption : (Iterable<SpringbigRedemptionItem>) springbigRedemptions) {
                long points = redemption.pointsUsed;
                // Springbig amounts are likewise wrapped without rounding in this branch.
                DollarValue redemptionAmount = new DollarValue(redemption.dollarValue);
                springbigDiscounts.add(new ModifierEntry(points, redemptionAmount));
            }
            Promotion2 firstPromoRedemption = kotlin.collections.CollectionsKt.firstOrNull(giftCardItem.getPromotions());
            PartEntry promotionDiscount;
            if (firstPromoRedemption != null) {
                Uuid promotionId = firstPromoRedemption.promotionId;
                PromotionIdKey.requireNonNull(promotionId);
                // The first promotion amount is rounded to cents with the same mode.
                DollarValue promotionAmount = new DollarValue(firstPromoRedemption.calculatedDollarAmount.roundToDigitPositionAfterDecimalPoint(2L, RoundingMode.ROUND_HALF_TO_EVEN));
                promotionDiscount = new PartEntry(promotionAmount, promotionId);
            } else {
                promotionDiscount = null;
            }
            List v2Redemptions = giftCardItem.getV2Promotions();
            ArrayList v2PromotionDiscounts = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(v2Redemptions, 10));
            for (V2Promotion redemption : (List<V2Promotion>) v2Redemptions) {
                Uuid promotionId = redemption.promotionId;
                V2PromotionId.requireNonNull(promotionId);
                // Each v2 promotion amount is rounded to cents individually.
                DollarValue promotionAmount = new DollarValue(redemption.calculatedDollarAmount.roundToDigitPositionAfterDecimalPoint(2L, RoundingMode.ROUND_HALF_TO_EVEN));
                v2PromotionDiscounts.add(new ComponentEntry(promotionAmount, promotionId));
            }
            ItemCopier itemDiscounts = new ItemCopier(discountDetail, cartDiscountDetail, promotionDiscount, loyaltyDiscounts, alpineIqDiscounts, springbigDiscounts, v2PromotionDiscounts);
            // The final false is fixed for every gift-card record, and null again fills the taxed
            // unit price position.
            return new IntegratedGiftCard(priceInfo, null, quantity, productId, lineTaxes, manualDiscount, itemDiscounts, false);
        }
        // Same mapping as the batch-tracked each branch, without package or batch fields and
        // without a taxed unit price.
        if (item instanceof NonStockEachItem) {
            NonStockEachItem nonStockEachItem = (NonStockEachItem) item;
            Uuid productId = nonStockEachItem.getCatalogId();
            ProductUuidKey.requireNonNull(productId);
            DollarValue price = new DollarValue(nonStockEachItem.getLinePrice().amount);
            boolean isTaxable = nonStockEachItem.getLinePrice().taxInclusive;
            PriceInfo priceInfo = new PriceInfo(price, isTaxable);
            // The int count is wrapped in EachQuantity2 as in the other each types.
            EachQuantity2 quantity = new EachQuantity2(nonStockEachItem.quantity);
            PercentBase discount = nonStockEachItem.getManualLineDiscount();
            ManualDiscount2 manualDiscount;
            if (discount != null) {
                if (discount instanceof DollarPerUnit) {
                    DollarPerUnit dollarPerUnit = (DollarPerUnit) discount;
                    DollarValue dollarValue = new DollarValue(dollarPerUnit.value);
                    PercentDiscountMode mode = new PercentDiscountMode(dollarValue);
                    Uuid reasonCode = dollarPerUnit.getReasonCode();
                    manualDiscount = new ManualDiscount2(mode, reasonCode);
                } else if (discount instanceof DollarTotalDiscount) {
                    DollarTotalDiscount dollarTotal = (DollarTotalDiscount) discount;
                    DollarValue dollarValue = new DollarValue(dollarTotal.getCalculatedDollarAmount());
                    NoDiscountMode mode = new NoDiscountMode(dollarValue);
                    Uuid reasonCode = dollarTotal.getReasonCode();
                    manualDiscount = new ManualDiscount2(mode, reasonCode);
                } else {
                    if (!(discount instanceof Percent2)) {
                        Unreachable.unreachable();
                        return null;
                    }
                    Percent2 percent = (Percent2) discount;
                    BigDecimal percentValue = percent.value;
                    ManualDiscountMode mode = new ManualDiscountMode(percentValue);
                    Uuid reasonCode = percent.getReasonCode();
                    manualDiscount = new ManualDiscount2(mode, reasonCode);
                }
            } else {
                manualDiscount = null;
            }
            List taxItems = nonStockEachItem.getTaxes();
            ArrayList lineTaxes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(taxItems, 10));
            for (TaxItem tax : (List<TaxItem>) taxItems) {
                Uuid taxId = tax.taxId;
                TaxIdKey.requireNonNull(taxId);
                DollarValue taxAmount = new DollarValue(tax.amount);
                boolean exempt = tax.isExempt;
                lineTaxes.add(new LineTax2(taxId, taxAmount, exempt));
            }
            // The manual discount summary here is unrounded, as in every branch except gift cards.
            PercentBase lineDiscount = nonStockEachItem.getManualLineDiscount();
            ManualDiscount discountDetail;
            if (lineDiscount != null) {
                DollarValue discountAmount = new DollarValue(lineDiscount.getCalculatedDollarAmount());
                Uuid reasonCode = lineDiscount.getReasonCode();
                discountDetail = new ManualDiscount(discountAmount, reasonCode);
            } else {
                discountDetail = null;
            }
            LineManualCartDiscount2 cartDiscount = nonStockEachItem.getManualCartDiscount();
            CartDiscount cartDiscountDetail;
            if (cartDiscount != null) {
                DollarValue cartDiscountAmount = new DollarValue(cartDiscount.calculatedDollarAmount);
                ManualCartDiscountBase orderDiscount = order.cartDiscount;
                Uuid orderDiscountReason;
                if (orderDiscount == null || (orderDiscountReason = orderDiscount.getDiscountReasonId()) == null) {
                    orderDiscountReason = null;
                }
                cartDiscountDetail = new CartDiscount(cartDiscountAmount, orderDiscountReason);
            } else {
                cartDiscountDetail = null;
            }
            List loyaltyRedemptions = nonStockEachItem.getCovaLoyaltyRedemptions();
            ArrayList loyaltyDiscounts = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(loyaltyRedemptions, 10));
            for (LoyaltyRedemptionItem redemption : (List<LoyaltyRedemptionItem>) loyaltyRedemptions) {
                int loyaltyId = redemption.loyaltyId;
                DollarValue redemptionAmount = new DollarValue(redemption.calculatedDollarAmount);
                loyaltyDiscounts.add(new LoyaltyLineDiscount(loyaltyId, redemptionAmount));
            }
            Iterable alpineIqRedemptions = nonStockEachItem.getAlpineIqRedemptions();
            ArrayList alpineIqDiscounts = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(alpineIqRedemptions, 10));
            for (AlpineIqRedemptionItem redemption : (Iterable<AlpineIqRedemptionItem>) alpineIqRedemptions) {
                String discountId = redemption.redemptionId;
                DollarValue redemptionAmount = new DollarValue(redemption.dollarValue);
                alpineIqDiscounts.add(new AlpineIqLineDiscount(redemptionAmount, discountId));
            }
            Iterable springbigRedemptions = nonStockEachItem.getSpringBigRedemptions();
            ArrayList springbigDiscounts = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(springbigRedemptions, 10));
            for (SpringbigRedemptionItem redemption : (Iterable<SpringbigRedemptionItem>) springbigRedemptions) {
                long points = redemption.pointsUsed;
                DollarValue redemptionAmount = new DollarValue(redemption.dollarValue);
                springbigDiscounts.add(new ModifierEntry(points, redemptionAmount));
            }
            // Only the first promotion is kept.
            Promotion2 firstPromoRedemption = kotlin.collections.CollectionsKt.firstOrNull(nonStockEachItem.getPromotions());
            PartEntry promotionDiscount;
            if (firstPromoRedemption != null) {
                Uuid promotionId = firstPromoRedemption.promotionId;
                PromotionIdKey.requireNonNull(promotionId);
                DollarValue promotionAmount = new DollarValue(firstPromoRedemption.calculatedDollarAmount);
                promotionDiscount = new PartEntry(promotionAmount, promotionId);
            } else {
                promotionDiscount = null;
            }
            List v2Redemptions = nonStockEachItem.getV2Promotions();
            ArrayList v2PromotionDiscounts = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(v2Redemptions, 10));
            for (V2Promotion redemption : (List<V2Promotion>) v2Redemptions) {
                Uuid promotionId = redemption.promotionId;
                V2PromotionId.requireNonNull(promotionId);
                DollarValue promotionAmount = new DollarValue(redemption.calculatedDollarAmount);
                v2PromotionDiscounts.add(new ComponentEntry(promotionAmount, promotionId));
            }
            ItemCopier itemDiscounts = new ItemCopier(discountDetail, cartDiscountDetail, promotionDiscount, loyaltyDiscounts, alpineIqDiscounts, springbigDiscounts, v2PromotionDiscounts);
            // NonStockEachLineItem takes its arguments in a different order from the batch-tracked
            // records: the discount bundle first, null second, and the product id last.
            return new NonStockEachLineItem(itemDiscounts, null, manualDiscount, priceInfo, quantity, lineTaxes, productId);
        }
        // Gram counterpart of the non-stock each branch, with a DecimalWrapper quantity.
        if (item instanceof NonStockGramItem) {
            NonStockGramItem nonStockGramItem = (NonStockGramItem) item;
            Uuid productId = nonStockGramItem.getCatalogId();
            ProductUuidKey.requireNonNull(productId);
            DollarValue price = new DollarValue(nonStockGramItem.getLinePrice().amount);
            boolean isTaxable = nonStockGramItem.getLinePrice().taxInclusive;
            PriceInfo priceInfo = new PriceInfo(price, isTaxable);
            // The decimal gram amount is wrapped unchanged.
            BigDecimal gramQuantity = nonStockGramItem.quantity;
            DecimalWrapper quantity = new DecimalWrapper(gramQuantity);
            PercentBase discount = nonStockGramItem.getManualLineDiscount();
            ManualDiscount2 manualDiscount;
            if (discount != null) {
                if (discount instanceof DollarPerUnit) {
                    DollarPerUnit dollarPerUnit = (DollarPerUnit) discount;
                    DollarValue dollarValue = new DollarValue(dollarPerUnit.value);
                    PercentDiscountMode mode = new PercentDiscountMode(dollarValue);
                    Uuid reasonCode = dollarPerUnit.getReasonCode();
                    manualDiscount = new ManualDiscount2(mode, reasonCode);
                } else if (discount instanceof DollarTotalDiscount) {
                    DollarTotalDiscount dollarTotal = (DollarTotalDiscount) discount;
                    DollarValue dollarValue = new DollarValue(dollarTotal.getCalculatedDollarAmount());
                    NoDiscountMode mode = new NoDiscountMode(dollarValue);
                    Uuid reasonCode = dollarTotal.getReasonCode();
                    manualDiscount = new ManualDiscount2(mode, reasonCode);
                } else {
                    if (!(discount instanceof Percent2)) {
                        Unreachable.unreachable();
                        return null;
                    }
                    Percent2 percent = (Percent2) discount;
                    BigDecimal percentValue = percent.value;
                    ManualDiscountMode mode = new ManualDiscountMode(percentValue);
                    Uuid reasonCode = percent.getReasonCode();
                    manualDiscount = new ManualDiscount2(mode, reasonCode);
                }
            } else {
                manualDiscount = null;
            }
            List taxItems = nonStockGramItem.getTaxes();
            ArrayList lineTaxes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(taxItems, 10));
            for (TaxItem tax : (List<TaxItem>) taxItems) {
                Uuid taxId = tax.taxId;
                TaxIdKey.requireNonNull(taxId);
                DollarValue taxAmount = new DollarValue(tax.amount);
                boolean exempt = tax.isExempt;
                lineTaxes.add(new LineTax2(taxId, taxAmount, exempt));
            }
            PercentBase lineDiscount = nonStockGramItem.getManualLineDiscount();
            ManualDiscount discountDetail;
            if (lineDiscount != null) {
                DollarValue discountAmount = new DollarValue(lineDiscount.getCalculatedDollarAmount());
                Uuid reasonCode = lineDiscount.getReasonCode();
                discountDetail = new ManualDiscount(discountAmount, reasonCode);
            } else {
                discountDetail = null;
            }
            LineManualCartDiscount2 cartDiscount = nonStockGramItem.getManualCartDiscount();
            CartDiscount cartDiscountDetail;
            if (cartDiscount != null) {
                DollarValue cartDiscountAmount = new DollarValue(cartDiscount.calculatedDollarAmount);
                ManualCartDiscountBase orderDiscount = order.cartDiscount;
                Uuid orderDiscountReason;
                if (orderDiscount == null || (orderDiscountReason = orderDiscount.getDiscountReasonId()) == null) {
                    orderDiscountReason = null;
                }
                cartDiscountDetail = new CartDiscount(cartDiscountAmount, orderDiscountReason);
            } else {
                cartDiscountDetail = null;
            }
            List loyaltyRedemptions = nonStockGramItem.getCovaLoyaltyRedemptions();
            ArrayList loyaltyDiscounts = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(loyaltyRedemptions, 10));
            for (LoyaltyRedemptionItem redemption : (List<LoyaltyRedemptionItem>) loyaltyRedemptions) {
                int loyaltyId = redemption.loyaltyId;
                DollarValue redemptionAmount = new DollarValue(redemption.calculatedDollarAmount);
                loyaltyDiscounts.add(new LoyaltyLineDiscount(loyaltyId, redemptionAmount));
            }
            Iterable alpineIqRedemptions = nonStockGramItem.getAlpineIqRedemptions();
            ArrayList alpineIqDiscounts = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(alpineIqRedemptions, 10));
            for (AlpineIqRedemptionItem redemption : (Iterable<AlpineIqRedemptionItem>) alpineIqRedemptions) {
                String discountId = redemption.redemptionId;
                DollarValue redemptionAmount = new DollarValue(redemption.dollarValue);
                alpineIqDiscounts.add(new AlpineIqLineDiscount(redemptionAmount, discountId));
            }
            Iterable springbigRedemptions = nonStockGramItem.getSpringBigRedemptions();
            ArrayList springbigDiscounts = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(springbigRedemptions, 10));
            for (SpringbigRedemptionItem redemption : (Iterable<SpringbigRedemptionItem>) springbigRedemptions) {
                long points = redemption.pointsUsed;
                DollarValue redemptionAmount = new DollarValue(redemption.dollarValue);
                springbigDiscounts.add(new ModifierEntry(points, redemptionAmount));
            }
            Promotion2 firstPromoRedemption = kotlin.collections.CollectionsKt.firstOrNull(nonStockGramItem.getPromotions());
            PartEntry promotionDiscount;
            if (firstPromoRedemption != null) {
                Uuid promotionId = firstPromoRedemption.promotionId;
                PromotionIdKey.requireNonNull(promotionId);
                DollarValue promotionAmount = new DollarValue(firstPromoRedemption.calculatedDollarAmount);
                promotionDiscount = new PartEntry(promotionAmount, promotionId);
            } else {
                promotionDiscount = null;
            }
            List v2Redemptions = nonStockGramItem.getV2Promotions();
            ArrayList v2PromotionDiscounts = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(v2Redemptions, 10));
            for (V2Promotion redemption : (List<V2Promotion>) v2Redemptions) {
                Uuid promotionId = redemption.promotionId;
                V2PromotionId.requireNonNull(promotionId);
                DollarValue promotionAmount = new DollarValue(redemption.calculatedDollarAmount);
                v2PromotionDiscounts.add(new ComponentEntry(promotionAmount, promotionId));
            }
            ItemCopier itemDiscounts = new ItemCopier(discountDetail, cartDiscountDetail, promotionDiscount, loyaltyDiscounts, alpineIqDiscounts, springbigDiscounts, v2PromotionDiscounts);
            // Here the quantity goes last, after the discount bundle, and null sits second after
            // the price.
            return new NonStockGramLineItem(priceInfo, null, productId, lineTaxes, manualDiscount, itemDiscounts, quantity);
        }
        // Regular each lines map exactly like non-stock each lines; only the returned record type
        // differs.
        if (item instanceof RegularEachItem) {
            RegularEachItem regularEachItem = (RegularEachItem) item;
            Uuid productId = regularEachItem.getCatalogId();
            ProductUuidKey.requireNonNull(productId);
            DollarValue price = new DollarValue(regularEachItem.getLinePrice().amount);
            boolean isTaxable = regularEachItem.getLinePrice().taxInclusive;
            PriceInfo priceInfo = new PriceInfo(price, isTaxable);
            EachQuantity2 quantity = new EachQuantity2(regularEachItem.quantity);
            PercentBase discount = regularEachItem.getManualLineDiscount();
            ManualDiscount2 manualDiscount;
            if (discount != null) {
                if (discount instanceof DollarPerUnit) {
                    DollarPerUnit dollarPerUnit = (DollarPerUnit) discount;
                    DollarValue dollarValue = new DollarValue(dollarPerUnit.value);
                    PercentDiscountMode mode = new PercentDiscountMode(dollarValue);
                    Uuid reasonCode = dollarPerUnit.getReasonCode();
                    manualDiscount = new ManualDiscount2(mode, reasonCode);
                } else if (discount instanceof DollarTotalDiscount) {
                    DollarTotalDiscount dollarTotal = (DollarTotalDiscount) discount;
                    DollarValue dollarValue = new DollarValue(dollarTotal.getCalculatedDollarAmount());
                    NoDiscountMode mode = new NoDiscountMode(dollarValue);
                    Uuid reasonCode = dollarTotal.getReasonCode();
                    manualDiscount = new ManualDiscount2(mode, reasonCode);
                } else {
                    if (!(discount instanceof Percent2)) {
                        Unreachable.unreachable();
                        return null;
                    }
                    Percent2 percent = (Percent2) discount;
                    BigDecimal percentValue = percent.value;
                    ManualDiscountMode mode = new ManualDiscountMode(percentValue);
                    Uuid reasonCode = percent.getReasonCode();
                    manualDiscount = new ManualDiscount2(mode, reasonCode);
                }
            } else {
                manualDiscount = null;
            }
            List taxItems = regularEachItem.getTaxes();
            ArrayList lineTaxes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(taxItems, 10));
            for (TaxItem tax : (List<TaxItem>) taxItems) {
                Uuid taxId = tax.taxId;
                TaxIdKey.requireNonNull(taxId);
                DollarValue taxAmount = new DollarValue(tax.amount);
                boolean exempt = tax.isExempt;
                lineTaxes.add(new LineTax2(taxId, taxAmount, exempt));
            }
            PercentBase lineDiscount = regularEachItem.getManualLineDiscount();
            ManualDiscount discountDetail;
            if (lineDiscount != null) {
                DollarValue discountAmount = new DollarValue(lineDiscount.getCalculatedDollarAmount());
                Uuid reasonCode = lineDiscount.getReasonCode();
                discountDetail = new ManualDiscount(discountAmount, reasonCode);
            } else {
                discountDetail = null;
            }
            LineManualCartDiscount2 cartDiscount = regularEachItem.getManualCartDiscount();
            CartDiscount cartDiscountDetail;
            if (cartDiscount != null) {
                DollarValue cartDiscountAmount = new DollarValue(cartDiscount.calculatedDollarAmount);
                ManualCartDiscountBase orderDiscount = order.cartDiscount;
                Uuid orderDiscountReason;
                if (orderDiscount == null || (orderDiscountReason = orderDiscount.getDiscountReasonId()) == null) {
                    orderDiscountReason = null;
                }
                cartDiscountDetail = new CartDiscount(cartDiscountAmount, orderDiscountReason);
            } else {
                cartDiscountDetail = null;
            }
            List loyaltyRedemptions = regularEachItem.getCovaLoyaltyRedemptions();
            ArrayList loyaltyDiscounts = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(loyaltyRedemptions, 10));
            for (LoyaltyRedemptionItem redemption : (List<LoyaltyRedemptionItem>) loyaltyRedemptions) {
                int loyaltyId = redemption.loyaltyId;
                DollarValue redemptionAmount = new DollarValue(redemption.calculatedDollarAmount);
                loyaltyDiscounts.add(new LoyaltyLineDiscount(loyaltyId, redemptionAmount));
            }
            Iterable alpineIqRedemptions = regularEachItem.getAlpineIqRedemptions();
            ArrayList alpineIqDiscounts = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(alpineIqRedemptions, 10));
            for (AlpineIqRedemptionItem redemption : (Iterable<AlpineIqRedemptionItem>) alpineIqRedemptions) {
                String discountId = redemption.redemptionId;
                DollarValue redemptionAmount = new DollarValue(redemption.dollarValue);
                alpineIqDiscounts.add(new AlpineIqLineDiscount(redemptionAmount, discountId));
            }
            Iterable springbigRedemptions = regularEachItem.getSpringBigRedemptions();
            ArrayList springbigDiscounts = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(springbigRedemptions, 10));
            for (SpringbigRedemptionItem redemption : (Iterable<SpringbigRedemptionItem>) springbigRedemptions) {
                long points = redemption.pointsUsed;
                DollarValue redemptionAmount = new DollarValue(redemption.dollarValue);
                springbigDiscounts.add(new ModifierEntry(points, redemptionAmount));
            }
            Promotion2 firstPromoRedemption = kotlin.collections.CollectionsKt.firstOrNull(regularEachItem.getPromotions());
            PartEntry promotionDiscount;
            if (firstPromoRedemption != null) {
                Uuid promotionId = firstPromoRedemption.promotionId;
                PromotionIdKey.requireNonNull(promotionId);
                DollarValue promotionAmount = new DollarValue(firstPromoRedemption.calculatedDollarAmount);
                promotionDiscount = new PartEntry(promotionAmount, promotionId);
            } else {
                promotionDiscount = null;
            }
            List v2Redemptions = regularEachItem.getV2Promotions();
            ArrayList v2PromotionDiscounts = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(v2Redemptions, 10));
            for (V2Promotion redemption : (List<V2Promotion>) v2Redemptions) {
                Uuid promotionId = redemption.promotionId;
                V2PromotionId.requireNonNull(promotionId);
                DollarValue promotionAmount = new DollarValue(redemption.calculatedDollarAmount);
                v2PromotionDiscounts.add(new ComponentEntry(promotionAmount, promotionId));
            }
            ItemCopier itemDiscounts = new ItemCopier(discountDetail, cartDiscountDetail, promotionDiscount, loyaltyDiscounts, alpineIqDiscounts, springbigDiscounts, v2PromotionDiscounts);
            // Argument order matches NonStockEachLineItem.
            return new RegularEachLineItem(itemDiscounts, null, manualDiscount, priceInfo, quantity, lineTaxes, productId);
        }
        // Regular gram lines map like non-stock gram lines.
        if (item instanceof RegularGramItem) {
            RegularGramItem regularGramItem = (RegularGramItem) item;
            Uuid productId = regularGramItem.getCatalogId();
            ProductUuidKey.requireNonNull(productId);
            DollarValue price = new DollarValue(regularGramItem.getLinePrice().amount);
            boolean isTaxable = regularGramItem.getLinePrice().taxInclusive;
            PriceInfo priceInfo = new PriceInfo(price, isTaxable);
            BigDecimal gramQuantity = regularGramItem.quantity;
            DecimalWrapper quantity = new DecimalWrapper(gramQuantity);
            PercentBase discount = regularGramItem.getManualLineDiscount();
            ManualDiscount2 manualDiscount;
            if (discount != null) {
                if (discount instanceof DollarPerUnit) {
                    DollarPerUnit dollarPerUnit = (DollarPerUnit) discount;
                    DollarValue dollarValue = new DollarValue(dollarPerUnit.value);
                    PercentDiscountMode mode = new PercentDiscountMode(dollarValue);
                    Uuid reasonCode = dollarPerUnit.getReasonCode();
                    manualDiscount = new ManualDiscount2(mode, reasonCode);
                } else if (discount instanceof DollarTotalDiscount) {
                    DollarTotalDiscount dollarTotal = (DollarTotalDiscount) discount;
                    DollarValue dollarValue = new DollarValue(dollarTotal.getCalculatedDollarAmount());
                    NoDiscountMode mode = new NoDiscountMode(dollarValue);
                    Uuid reasonCode = dollarTotal.getReasonCode();
                    manualDiscount = new ManualDiscount2(mode, reasonCode);
                } else {
                    if (!(discount instanceof Percent2)) {
                        Unreachable.unreachable();
                        return null;
                    }
                    Percent2 percent = (Percent2) discount;
                    BigDecimal percentValue = percent.value;
                    ManualDiscountMode mode = new ManualDiscountMode(percentValue);
                    Uuid reasonCode = percent.getReasonCode();
                    manualDiscount = new ManualDiscount2(mode, reasonCode);
                }
            } else {
                manualDiscount = null;
            }
            List taxItems = regularGramItem.getTaxes();
            ArrayList lineTaxes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(taxItems, 10));
            for (TaxItem tax : (List<TaxItem>) taxItems) {
                Uuid taxId = tax.taxId;
                TaxIdKey.requireNonNull(taxId);
                DollarValue taxAmount = new DollarValue(tax.amount);
                boolean exempt = tax.isExempt;
                lineTaxes.add(new LineTax2(taxId, taxAmount, exempt));
            }
            PercentBase lineDiscount = regularGramItem.getManualLineDiscount();
            ManualDiscount discountDetail;
            if (lineDiscount != null) {
                DollarValue discountAmount = new DollarValue(lineDiscount.getCalculatedDollarAmount());
                Uuid reasonCode = lineDiscount.getReasonCode();
                discountDetail = new ManualDiscount(discountAmount, reasonCode);
            } else {
                discountDetail = null;
            }
            LineManualCartDiscount2 cartDiscount = regularGramItem.getManualCartDiscount();
            CartDiscount cartDiscountDetail;
            if (cartDiscount != null) {
                DollarValue cartDiscountAmount = new DollarValue(cartDiscount.calculatedDollarAmount);
                ManualCartDiscountBase orderDiscount = order.cartDiscount;
                Uuid orderDiscountReason;
                if (orderDiscount == null || (orderDiscountReason = orderDiscount.getDiscountReasonId()) == null) {
                    orderDiscountReason = null;
                }
                cartDiscountDetail = new CartDiscount(cartDiscountAmount, orderDiscountReason);
            } else {
                cartDiscountDetail = null;
            }
            List loyaltyRedemptions = regularGramItem.getCovaLoyaltyRedemptions();
            ArrayList loyaltyDiscounts = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(loyaltyRedemptions, 10));
            for (LoyaltyRedemptionItem redemption : (List<LoyaltyRedemptionItem>) loyaltyRedemptions) {
                int loyaltyId = redemption.loyaltyId;
                DollarValue redemptionAmount = new DollarValue(redemption.calculatedDollarAmount);
                loyaltyDiscounts.add(new LoyaltyLineDiscount(loyaltyId, redemptionAmount));
            }
            Iterable alpineIqRedemptions = regularGramItem.getAlpineIqRedemptions();
            ArrayList alpineIqDiscounts = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(alpineIqRedemptions, 10));
            for (AlpineIqRedemptionItem redemption : (Iterable<AlpineIqRedemptionItem>) alpineIqRedemptions) {
                String discountId = redemption.redemptionId;
                DollarValue redemptionAmount = new DollarValue(redemption.dollarValue);
                alpineIqDiscounts.add(new AlpineIqLineDiscount(redemptionAmount, discountId));
            }
            Iterable springbigRedemptions = regularGramItem.getSpringBigRedemptions();
            ArrayList springbigDiscounts = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(springbigRedemptions, 10));
            for (SpringbigRedemptionItem redemption : (Iterable<SpringbigRedemptionItem>) springbigRedemptions) {
                long points = redemption.pointsUsed;
                DollarValue redemptionAmount = new DollarValue(redemption.dollarValue);
                springbigDiscounts.add(new ModifierEntry(points, redemptionAmount));
            }
            Promotion2 firstPromoRedemption = kotlin.collections.CollectionsKt.firstOrNull(regularGramItem.getPromotions());
            PartEntry promotionDiscount;
            if (firstPromoRedemption != null) {
                Uuid promotionId = firstPromoRedemption.promotionId;
                PromotionIdKey.requireNonNull(promotionId);
                DollarValue promotionAmount = new DollarValue(firstPromoRedemption.calculatedDollarAmount);
                promotionDiscount = new PartEntry(promotionAmount, promotionId);
            } else {
                promotionDiscount = null;
            }
            List v2Redemptions = regularGramItem.getV2Promotions();
            ArrayList v2PromotionDiscounts = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(v2Redemptions, 10));
            for (V2Promotion redemption : (List<V2Promotion>) v2Redemptions) {
                Uuid promotionId = redemption.promotionId;
                V2PromotionId.requireNonNull(promotionId);
                DollarValue promotionAmount = new DollarValue(redemption.calculatedDollarAmount);
                v2PromotionDiscounts.add(new ComponentEntry(promotionAmount, promotionId));
            }
            ItemCopier itemDiscounts = new ItemCopier(discountDetail, cartDiscountDetail, promotionDiscount, loyaltyDiscounts, alpineIqDiscounts, springbigDiscounts, v2PromotionDiscounts);
            // Argument order matches NonStockGramLineItem, with the quantity last.
            return new RegularGram(priceInfo, null, productId, lineTaxes, manualDiscount, itemDiscounts, quantity);
        }
        // A line of any other subtype ends here and the method returns null instead of a record.
        Unreachable.unreachable();
        return null;
    }

    /**
     * Assembles a Cart from an order plus settings, device and customer data. order, settings and
     * deviceInfo must be non-null; customerAccount may be null and affects only the delivery
     * placeholder and the Cart's customer field. viewPredicate is called once per Cova loyalty id
     * with a LoyaltyRewardId and may return null to drop that reward. The status must be Paid or
     * Unpaid, and every other switched value (discount type, fulfillment type, source, choice, tax
     * mode, loyalty and Springbig modes, override type) must be a known one; otherwise the method
     * returns null.
     */
    public static final Cart buildOrder(Order2 order, CustomerAccount4 customerAccount, CurrentSettings settings, DeviceData deviceInfo, Function1 viewPredicate) {
        // A null order throws NullPointerException here before any field is read.
        order.getClass();
        AddressData shipTo = order.shippingAddress;
        CreatedByUserData createdBy = order.createdBy;
        Instant createdAt = order.createdAt;
        Uuid orderId = order.id;
        String customerName = order.customerName;
        String orderNumber = order.orderNumber;
        String requestedDeliveryInfo = order.timeSlotDisplayString;
        String notes = order.notes;
        PaymentStatus status = order.paymentStatus;
        CartCalculations calculations = order.calculations;
        settings.getClass();
        // companyTaxApplication is the fallback used when the loyalty mode is Disabled and when
        // the Springbig mode is Accepted.
        TaxApplication defaultTaxApplication = settings.companyTaxApplication;
        deviceInfo.getClass();
        Iterable lineItems = order.lineItems;
        // records holds one entry per line item in the order's sequence, repeated products
        // included; the catalog map later keeps one entry per product, but records and the tax
        // breakdown use every line.
        ArrayList records = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(lineItems, 10));
        for (LineItemBase lineItem : (Iterable<LineItemBase>) lineItems) {
            records.add(buildOrderItem(order, lineItem));
        }
        // Open orders with an external reference carry the summed quantity per product and batch
        Map partialQuantityBySkuKey;
        // Both conditions must hold. Closed orders, and open orders with no externalOrderId, skip
        // the grouping and take kotlin.collections.MapsKt.emptyMap() instead.
        if (Intrinsics.areEqual(status, PaymentStatus.Unpaid.INSTANCE) && order.inventoryHoldId != null) {
            // Lines are grouped by a Pair of product key and package id, with a null package for
            // each non-batch-tracked type. Example: two RegularEachItem lines of one product with
            // quantities 2 and 3 share the key (P, null) and sum to 5, while two BatchTrackedGram
            // lines of that product in packages A and B stay separate.
            LinkedHashMap lineItemsBySkuKey = new LinkedHashMap<>();
            for (Object element : lineItems) {
                LineItemBase lineItem = (LineItemBase) element;
                String batchId;
                // Only the two batch-tracked line types contribute a package id, and it must be
                // non-null there.
                if (lineItem instanceof BatchTrackedEachItem) {
                    batchId = ((BatchTrackedEachItem) lineItem).packageId;
                    batchId.getClass();
                } else if (lineItem instanceof BatchTrackedGram) {
                    batchId = ((BatchTrackedGram) lineItem).packageId;
                    batchId.getClass();
                } else {
                    batchId = null;
                }
                Uuid productId = lineItem.getCatalogId();
                // A line with a null catalog id throws here.
                productId.getClass();
                ProductUuidKey productKey = new ProductUuidKey(productId);
                CatalogProductId catalogProductId = batchId != null ? new CatalogProductId(batchId) : null;
                Pair skuKey = new Pair<>(productKey, catalogProductId);
                Object group = lineItemsBySkuKey.get(skuKey);
                if (group == null) {
                    group = new ArrayList<>();
                    lineItemsBySkuKey.put(skuKey, group);
                }
                ((List) group).add(element);
            }
            // The result map is sized from the number of groups through
            // CollectionCapacity.capacity, and because both maps are LinkedHashMaps it keeps the
            // groups in first-seen order.
            int skuCapacity = CollectionCapacity.capacity(lineItemsBySkuKey.size());
            partialQuantityBySkuKey = new LinkedHashMap<>(skuCapacity);
            for (Map.Entry entry : (Set<Map.Entry>) lineItemsBySkuKey.entrySet()) {
                Object skuKey = entry.getKey();
                Iterable group = (List) entry.getValue();
                BigDecimal.Companion.getClass();
                // Each group's sum starts again from BigDecimal.Companion.getZERO(), so nothing carries over between
                // keys.
                BigDecimal quantitySum = BigDecimal.Companion.getZERO();
                // Whole-unit quantities go through BigDecimal.Companion.d so each-type and
                // gram-type quantities fold into one BigDecimal. This chain must list all seven
                // line types that buildOrderItem accepts. Otherwise an open order with an external
                // id reaches Unreachable.unreachable() here.
                for (LineItemBase lineItem : (Iterable<LineItemBase>) group) {
                    BigDecimal quantity;
                    if (lineItem instanceof BatchTrackedEachItem) {
                        BigDecimal.Companion companion = BigDecimal.Companion;
                        int itemQuantity = ((BatchTrackedEachItem) lineItem).quantity;
                        companion.getClass();
                        quantity = BigDecimal.Companion.fromInt(itemQuantity);
                    } else if (lineItem instanceof BatchTrackedGram) {
                        quantity = ((BatchTrackedGram) lineItem).quantity;
                    } else if (lineItem instanceof RegularEachItem) {
                        BigDecimal.Companion companion = BigDecimal.Companion;
                        int itemQuantity = ((RegularEachItem) lineItem).quantity;
                        companion.getClass();
                        quantity = BigDecimal.Companion.fromInt(itemQuantity);
                    } else if (lineItem instanceof RegularGramItem) {
                        quantity = ((RegularGramItem) lineItem).quantity;
                    } else if (lineItem instanceof NonStockEachItem) {
                        BigDecimal.Companion companion = BigDecimal.Companion;
                        int itemQuantity = ((NonStockEachItem) lineItem).quantity;
                        companion.getClass();
                        quantity = BigDecimal.Companion.fromInt(itemQuantity);
                    } else if (lineItem instanceof NonStockGramItem) {
                        quantity = ((NonStockGramItem) lineItem).quantity;
                    } else {
                        if (!(lineItem instanceof IntegratedGiftCardItem)) {
                            Unreachable.unreachable();
                            return null;
                        }
                        BigDecimal.Companion companion = BigDecimal.Companion;
                        int itemQuantity = ((IntegratedGiftCardItem) lineItem).quantity;
                        companion.getClass();
                        quantity = BigDecimal.Companion.fromInt(itemQuantity);
                    }
                    // Each-type counts enter as whole BigDecimals and gram amounts as decimals
                    // into one sum. Example: a group with a BatchTrackedGram of 1.75 and another
                    // of 2.5 sums to 4.25.
                    quantitySum = quantitySum.add(quantity);
                }
                partialQuantityBySkuKey.put(skuKey, quantitySum);
            }
        } else {
            // With an empty map, the two tax-rate entries later in auxInfoList are left out.
            partialQuantityBySkuKey = kotlin.collections.MapsKt.emptyMap();
        }
        Uuid.Companion.getClass();
        // The cart id is random on each call and unrelated to the order id.
        Uuid cartId = kotlin.uuid.Uuid.Companion.random();
        cartId.getClass();
        // Only the order-level discount is mapped here: DollarOffDiscount becomes DollarDiscount
        // with its dollar value, PercentOffDiscount becomes PercentDiscount with its raw percent,
        // each keeping its reason code; no order discount leaves customerDiscount null.
        ManualCartDiscountBase orderDiscount = order.cartDiscount;
        Discount3 customerDiscount;
        if (orderDiscount != null) {
            if (orderDiscount instanceof DollarOffDiscount) {
                DollarOffDiscount dollarDiscount = (DollarOffDiscount) orderDiscount;
                DollarValue dollarValue = new DollarValue(dollarDiscount.value);
                Uuid appliedRuleUuid = dollarDiscount.reasonCode;
                customerDiscount = new DollarDiscount(dollarValue, appliedRuleUuid);
            } else {
                if (!(orderDiscount instanceof PercentOffDiscount)) {
                    Unreachable.unreachable();
                    return null;
                }
                PercentOffDiscount percentDiscount = (PercentOffDiscount) orderDiscount;
                BigDecimal percent = percentDiscount.value;
                Uuid appliedRuleUuid = percentDiscount.reasonCode;
                customerDiscount = new PercentDiscount(percent, appliedRuleUuid);
            }
        } else {
            customerDiscount = null;
        }
        // Both ids are read by invoking the settings accessors and unwrapping value; the location
        // id is held as partnerSku and passed as the Cart's fifth argument.
        int companyId = settings.companyId.invoke().value;
        int partnerSku = settings.locationId.invoke().value;
        SaleStatus cartStatus;
        // A Paid order becomes closed for edit with a reference built from its id and number,
        // which must then be non-null; an Unpaid order stays open; any other status returns null.
        if (Intrinsics.areEqual(status, PaymentStatus.Paid.INSTANCE)) {
            orderId.getClass();
            orderNumber.getClass();
            ItemTag orderReference = new ItemTag(orderId, orderNumber);
            cartStatus = new ClosedForEditStatus(orderReference);
        } else {
            if (!Intrinsics.areEqual(status, PaymentStatus.Unpaid.INSTANCE)) {
                Unreachable.unreachable();
                return null;
            }
            cartStatus = SaleStatus.OpenForEdit.INSTANCE;
        }
        // Only the first record seen for each product key is kept, so a product on several lines,
        // for example in two different packages, yields one catalog entry.
        HashSet seenProductKeys = new HashSet<>();
        ArrayList distinctRecords = new ArrayList<>();
        for (Object element : records) {
            Uuid productId = ((RecordBase) element).getCatalogId();
            if (seenProductKeys.add(new ProductUuidKey(productId))) {
                distinctRecords.add(element);
            }
        }
        ArrayList catalogItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(distinctRecords, 10));
        Iterator recordIterator = distinctRecords.iterator();
        while (recordIterator.hasNext()) {
            // quantityTypeCode starts at 0 on every pass and stays 0 for the four each-type
            // records.
            int quantityTypeCode = 0;
            RecordBase record = (RecordBase) recordIterator.next();
            // The product is looked up by the raw catalog Uuid in calculations.productsById; a
            // product missing from that map makes getClass() throw NullPointerException, as do a
            // null name or sku below.
            Object product = calculations.productsById.get(record.getCatalogId());
            product.getClass();
            ProductInfo productRecord = (ProductInfo) product;
            String productName = productRecord.name;
            productName.getClass();
            Uuid productId = record.getCatalogId();
            // batchTracked is true only for the two batch-tracked record types; the five others
            // set it false, and any other record type returns null.
            boolean isBatchTrackedEach = record instanceof BatchTrackedEachLine;
            boolean batchTracked;
            if (!isBatchTrackedEach && !(record instanceof BatchTrackedGram2)) {
                if (!(record instanceof IntegratedGiftCard) && !(record instanceof NonStockEachLineItem) && !(record instanceof NonStockGramLineItem)
                        && !(record instanceof RegularEachLineItem) && !(record instanceof RegularGram)) {
                    Unreachable.unreachable();
                    return null;
                }
                batchTracked = false;
            } else {
                batchTracked = true;
            }
            DollarValue.Companion.getClass();
            // Price, item lists and compliance fields are filled with the zero dollar value, empty
            // lists, an all-null ComplianceInformation and an empty map; only id, name, batch
            // flag, sku and the quantity code come from the order data.
            DollarValue zero = DollarValue.ZERO;
            zero.getClass();
            EmptyList noItems = EmptyList.INSTANCE;
            String sku = productRecord.sku;
            sku.getClass();
            // Weighed (decimal quantity) lines get code 103
            if (!(record instanceof IntegratedGiftCard) && !(record instanceof NonStockEachLineItem) && !(record instanceof RegularEachLineItem) && !isBatchTrackedEach) {
                if (!(record instanceof BatchTrackedGram2) && !(record instanceof NonStockGramLineItem) && !(record instanceof RegularGram)) {
                    Unreachable.unreachable();
                    return null;
                }
                // A record of neither each nor gram kind returns null before this assignment.
                quantityTypeCode = 103;
            }
            ComplianceInformation compliance = new ComplianceInformation(null, null, null, null, null);
            Map emptyMap = kotlin.collections.MapsKt.emptyMap();
            CountValue countValue = new CountValue(quantityTypeCode);
            catalogItems.add(new CatalogItemDetail(productId, productName, batchTracked, null, zero, null, null, noItems, false, sku, null, null, countValue, null, null,
                    noItems, noItems, noItems, compliance, emptyMap));
        }
        int catalogCapacity = CollectionCapacity.capacity(CollectionsKt.collectionSizeOrDefault(catalogItems, 10));
        // The map's initial capacity never drops below 16. Since distinctRecords has one entry per
        // product key, each key is put exactly once.
        Map catalogItemsById = new LinkedHashMap<>(catalogCapacity < 16 ? 16 : catalogCapacity);
        for (Object element : catalogItems) {
            Uuid catalogId = ((CatalogItemDetail) element).catalogId;
            catalogItemsById.put(new ProductUuidKey(catalogId), element);
        }
        Iterable covaLoyaltyIds = order.covaLoyaltyIds;
        ArrayList friendlyCovaRewards = new ArrayList<>();
        // Each Cova loyalty id is resolved through viewPredicate; ids it resolves to null are
        // skipped, so friendlyCovaRewards can be shorter than covaLoyaltyIds.
        for (CovaLoyaltyId loyaltyId : (Iterable<CovaLoyaltyId>) covaLoyaltyIds) {
            int rewardId = loyaltyId.value;
            LoyaltyReward cdcReward = (LoyaltyReward) viewPredicate.invoke(new LoyaltyRewardId(rewardId));
            if (cdcReward != null) {
                friendlyCovaRewards.add(cdcReward);
            }
        }
        Iterable loyaltyDiscountIds = order.springbigIds;
        ArrayList friendlyDiscounts = new ArrayList<>();
        for (LongHolder3 discountId : (Iterable<LongHolder3>) loyaltyDiscountIds) {
            long discountIdValue = discountId.id;
            // Springbig ids look up loyaltyDiscountsById with the LongHolder3 object itself as the
            // key, and ids with no entry are dropped.
            LoyaltyDiscountBase disc = (LoyaltyDiscountBase) calculations.loyaltyDiscountsById.get(discountId);
            if (disc != null) {
                friendlyDiscounts.add(disc);
            }
        }
        Iterable alpineIqDiscountIds = order.alpineIqDiscountIds;
        ArrayList friendlyAlpineIqDiscounts = new ArrayList<>();
        for (LongIdHolder alpineIqId : (Iterable<LongIdHolder>) alpineIqDiscountIds) {
            String alpineIqIdValue = alpineIqId.value;
            // Alpine IQ ids look up alpineIqDiscountsById by the LongIdHolder key; a found entry
            // is copied field by field into a new AlpineIqDiscount with its amount wrapped in
            // DollarValue, and a missing one is skipped.
            AlpineIqRedemptionData2 redemptionData = (AlpineIqRedemptionData2) calculations.alpineIqDiscountsById.get(alpineIqId);
            AlpineIqDiscount2 alpineIqDiscount;
            if (redemptionData != null) {
                String name = redemptionData.name;
                String id = redemptionData.id;
                String description = redemptionData.description;
                DollarValue amount = new DollarValue(redemptionData.amount);
                AlpineAmountType kind = redemptionData.kind;
                Instant expiresAt = redemptionData.expiresAt;
                BigDecimal points = redemptionData.points;
                alpineIqDiscount = new AlpineIqDiscount(name, id, kind, amount, expiresAt, description, points);
            } else {
                alpineIqDiscount = null;
            }
            if (alpineIqDiscount != null) {
                friendlyAlpineIqDiscounts.add(alpineIqDiscount);
            }
        }
        EmptySet noExemptions = EmptySet.INSTANCE;
        // The cart starts with no tax exemptions; both sets are the same empty set.
        CartTaxExemptions taxExemptions = new CartTaxExemptions(noExemptions, noExemptions);
        InstantFactory offsetCompanion = OffsetInstant.companion;
        kotlinx.datetime.TimeZone.Companion.getClass();
        kotlinx.datetime.FixedOffsetTimeZone timeZone = kotlinx.datetime.TimeZone.Companion.getUTC();
        offsetCompanion.getClass();
        // The event time is the order's creation time taken in UTC; printTiming below converts the
        // same instant with the same zone.
        OffsetInstant localTime = InstantFactory.atZone(createdAt, timeZone);
        int createdById = createdBy.id;
        String createdByName = createdBy.name;
        createdByName.getClass();
        // saleSource and printUser are both built from order.createdBy, whose name must be
        // non-null.
        BatchHeader saleSource = new BatchHeader(createdById, createdByName);
        String locale = settings.storeName;
        orderNumber.getClass();
        // storeName is passed without a check, while orderNumber must be non-null here.
        InvoiceTiming eventTiming = new InvoiceTiming(localTime, saleSource, deviceInfo, locale, orderNumber);
        orderId.getClass();
        FulfillmentType orderType = order.fulfillmentType;
        InvoicePlaceholder invoicePlaceholder;
        // The placeholder depends on fulfillment type. Delivery with a customer account and at
        // least one of line1, line2 or postal code set gives an AddressedParty; other delivery
        // orders give a PersonName; InStore and Pickup give their own types built from
        // customerName.
        placeholder: {
            if (Intrinsics.areEqual(orderType, FulfillmentType.Delivery.INSTANCE)) {
                if (customerAccount != null) {
                    String street = shipTo.line1;
                    String postalCode = shipTo.postalCode;
                    // line2 of the shipping address is used as the city.
                    String city = shipTo.line2;
                    // Any single non-null part is enough. Example: with only postalCode set, an
                    // address is still built and the street and city slots get empty strings.
                    if (street != null || city != null || postalCode != null) {
                        String fullName = DateTimeUtilsKt.fullName(customerAccount.profile);
                        fullName.getClass();
                        String addressStreet = shipTo.line1;
                        String streetOrEmpty = addressStreet == null ? "" : addressStreet;
                        String cityOrEmpty = city == null ? "" : city;
                        String postalCodeOrEmpty = postalCode == null ? "" : postalCode;
                        Uuid.Companion.getClass();
                        Uuid addressId = Uuid.Companion.fromLongs(0L, 0L);
                        addressId.getClass();
                        // Only the postal code, street and city come from the shipping address;
                        // the address id is built from two zero longs and the remaining text
                        // fields are empty strings.
                        Address2 address = new Address2(addressId, "", "", "", "", "", postalCodeOrEmpty, "", streetOrEmpty, cityOrEmpty);
                        invoicePlaceholder = new AddressedParty(fullName, address, notes, requestedDeliveryInfo);
                        // Leaving the labeled block here skips the PersonName fallback below.
                        break placeholder;
                    }
                }
                String fullName;
                // Falls back to order.customerName when there is no account or the account's full
                // name is null; the chosen name must be non-null.
                if (customerAccount == null || (fullName = DateTimeUtilsKt.fullName(customerAccount.profile)) == null) {
                    fullName = customerName;
                }
                fullName.getClass();
                invoicePlaceholder = new PersonName(fullName, notes, requestedDeliveryInfo);
            } else if (Intrinsics.areEqual(orderType, FulfillmentType.InStore.INSTANCE)) {
                customerName.getClass();
                // InStore and Pickup use only order.customerName and ignore customerAccount; the
                // name must be non-null.
                invoicePlaceholder = new InStoreFilter(customerName, notes, requestedDeliveryInfo);
            } else {
                if (!Intrinsics.areEqual(orderType, FulfillmentType.Pickup.INSTANCE)) {
                    Unreachable.unreachable();
                    return null;
                }
                customerName.getClass();
                invoicePlaceholder = new PickupDetails(customerName, notes, requestedDeliveryInfo);
            }
        }
        DeviceInfoBase orderSource = order.source;
        DeviceInfoBase sourceInfo;
        // The source device is copied into a new object of the same type that carries only its
        // device name; a source of any other type returns null.
        if (orderSource instanceof AndroidDevice) {
            String deviceId = ((AndroidDevice) orderSource).deviceName;
            sourceInfo = new AndroidDevice(deviceId);
        } else {
            if (!(orderSource instanceof IntegratorDevice)) {
                Unreachable.unreachable();
                return null;
            }
            String deviceId = ((IntegratorDevice) orderSource).deviceName;
            sourceInfo = new IntegratorDevice(deviceId);
        }
        int printUserId = createdBy.id;
        createdByName.getClass();
        // printUser holds the same id and name as saleSource but is a separate object.
        BatchHeader printUser = new BatchHeader(printUserId, createdByName);
        OffsetInstant printTiming = InstantFactory.atZone(createdAt, timeZone);
        Choice fulfillmentChoice = order.getStatusChoice();
        Variant2 cartInfo;
        // First, second and third choices map one to one onto Primary, Secondary and Tertiary;
        // anything else returns null.
        if (Intrinsics.areEqual(fulfillmentChoice, Choice.FirstChoice.INSTANCE)) {
            cartInfo = Variant2.Primary.INSTANCE;
        } else if (Intrinsics.areEqual(fulfillmentChoice, Choice.SecondChoice.INSTANCE)) {
            cartInfo = Variant2.Secondary.INSTANCE;
        } else {
            if (!Intrinsics.areEqual(fulfillmentChoice, Choice.ThirdChoice.INSTANCE)) {
                Unreachable.unreachable();
                return null;
            }
            cartInfo = Variant2.Tertiary.INSTANCE;
        }
        Uuid.Companion.getClass();
        Uuid nilId = Uuid.Companion.fromLongs(0L, 0L);
        nilId.getClass();
        Number sequenceNumber = order.version;
        MobileOrdersVersion sequence;
        // version is optional; when present it is narrowed with Number.intValue(), so a Long 7
        // becomes 7 and a Double 7.9 would become 7.
        if (sequenceNumber != null) {
            int intValue = sequenceNumber.intValue();
            sequence = new MobileOrdersVersion(intValue);
        } else {
            sequence = null;
        }
        // inventoryHoldId is the same value whose presence enabled the quantity grouping above,
        // and it is passed to InvoiceInfo as its last argument.
        String externalOrderId = order.inventoryHoldId;
        // InvoiceInfo also receives a Uuid built from two zero longs in its seventh position and
        // null in its tenth.
        InvoiceInfo printInfo = new InvoiceInfo(orderId, orderNumber, invoicePlaceholder, sourceInfo, printTiming, printUser, nilId, sequence, cartInfo, null, externalOrderId);
        PaymentStatus.Unpaid openStatus = PaymentStatus.Unpaid.INSTANCE;
        // listOfNotNull drops the null slots, so a Paid order, or an Unpaid one with no hold id or
        // no lines, gets two entries, while an Unpaid held order with lines gets four, both
        // tax-rate entries sharing one quantity map.
        List auxInfoList = CollectionsKt.listOfNotNull(new Object[]{eventTiming, printInfo,
                Intrinsics.areEqual(status, openStatus) && !partialQuantityBySkuKey.isEmpty() ? new PrimaryTaxRates(partialQuantityBySkuKey) : null,
                Intrinsics.areEqual(status, openStatus) && !partialQuantityBySkuKey.isEmpty() ? new SecondaryTaxRates(partialQuantityBySkuKey) : null});
        SingletonBase taxMode = order.taxMode;
        SingletonBase calculationMode;
        // The tax mode passes through unchanged for its two known values; any other returns null.
        if (Intrinsics.areEqual(taxMode, SingletonBase.First.INSTANCE)) {
            calculationMode = SingletonBase.First.INSTANCE;
        } else {
            if (!Intrinsics.areEqual(taxMode, SingletonBase.Second.INSTANCE)) {
                Unreachable.unreachable();
                return null;
            }
            calculationMode = SingletonBase.Second.INSTANCE;
        }
        LoyaltyConfiguration discountTiming = order.covaLoyaltyMode;
        TaxApplication discountTaxApplication;
        // The loyalty mode picks the discount tax application: Disabled uses the company default,
        // InvoiceApplied uses PostTax and LineApplied uses PreTax.
        if (Intrinsics.areEqual(discountTiming, LoyaltyConfiguration.Disabled.INSTANCE)) {
            discountTaxApplication = defaultTaxApplication;
        } else if (Intrinsics.areEqual(discountTiming, LoyaltyConfiguration.InvoiceApplied.INSTANCE)) {
            discountTaxApplication = TaxApplication.PostTax;
        } else {
            if (!Intrinsics.areEqual(discountTiming, LoyaltyConfiguration.LineApplied.INSTANCE)) {
                Unreachable.unreachable();
                return null;
            }
            discountTaxApplication = TaxApplication.PreTax;
        }
        ConfirmationState promotionTiming = order.springbigMode;
        // The Springbig tax application starts as the company default, which Accepted keeps;
        // Rejected switches to PostTax and Pending to PreTax.
        TaxApplication promotionTaxApplication = defaultTaxApplication;
        if (!(promotionTiming instanceof ConfirmationState.Accepted)) {
            if (promotionTiming instanceof ConfirmationState.Rejected) {
                promotionTaxApplication = TaxApplication.PostTax;
            } else {
                if (!(promotionTiming instanceof ConfirmationState.Pending)) {
                    Unreachable.unreachable();
                    return null;
                }
                promotionTaxApplication = TaxApplication.PreTax;
            }
        }
        // Settings takes the tax mode, then the loyalty-derived application, then the
        // Springbig-derived one.
        Settings cartSettings = new Settings(calculationMode, discountTaxApplication, promotionTaxApplication);
        Iterable saleOverrides = order.saleOverrides;
        ArrayList overrides = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(saleOverrides, 10));
        // Only TotalInvoiceDiscount overrides are accepted; the first override of any other type
        // makes the whole method return null.
        for (SaleOverrideBase saleOverride : (Iterable<SaleOverrideBase>) saleOverrides) {
            if (saleOverride instanceof TotalInvoiceDiscount) {
                TotalInvoiceDiscount invoiceDiscount = (TotalInvoiceDiscount) saleOverride;
                int grantedByUserId = invoiceDiscount.grantedByUserId;
                String grantedByUserName = invoiceDiscount.grantedByUserName;
                // A missing granting user name is recorded as the literal Unknown.
                if (grantedByUserName == null) {
                    grantedByUserName = "Unknown";
                }
                BatchHeader grantedBy = new BatchHeader(grantedByUserId, grantedByUserName);
                BigDecimal thresholdPercent = invoiceDiscount.thresholdPercent;
                overrides.add(new DiscountSaleOverride(grantedBy, thresholdPercent));
                continue;
            }
            Unreachable.unreachable();
            return null;
        }
        // toSet removes overrides that compare equal and keeps first-seen order.
        Set saleOverrideSet = kotlin.collections.CollectionsKt.toSet(overrides);
        EmptySet emptyAuditSet = EmptySet.INSTANCE;
        Map promotionsById = calculations.promotionsById;
        ArrayList promotions = new ArrayList<>(promotionsById.size());
        // Every promotion in calculations becomes a DiscountEntry with its id and name; its target
        // is always built from a Uuid of two zero longs rather than from promotion data.
        for (Map.Entry entry : (Set<Map.Entry>) promotionsById.entrySet()) {
            Uuid promotionId = (Uuid) entry.getKey();
            promotionId.getClass();
            String promotionName = ((PromotionRecord) entry.getValue()).name;
            Uuid.Companion.getClass();
            Uuid nilPromotionKey = Uuid.Companion.fromLongs(0L, 0L);
            DiscountTarget cartPromotionKey = new DiscountTarget(Objects.requireNonNull(nilPromotionKey));
            promotions.add(new DiscountEntry(promotionId, promotionName, cartPromotionKey));
        }
        int promotionCapacity = CollectionCapacity.capacity(CollectionsKt.collectionSizeOrDefault(promotions, 10));
        // As with the catalog map, capacity is at least 16, and entries are keyed by
        // PromotionIdKey wrapping the same id.
        Map promotionDetailsById = new LinkedHashMap<>(promotionCapacity < 16 ? 16 : promotionCapacity);
        for (Object element : promotions) {
            Uuid promotionId = ((DiscountEntry) element).discountId;
            promotionDetailsById.put(new PromotionIdKey(promotionId), element);
        }
        Map v2PromotionsById = calculations.v2PromotionsById;
        ArrayList v2Promotions = new ArrayList<>(v2PromotionsById.size());
        // v2 promotions keep name, id, type code and description, and are keyed below by
        // V2PromotionId.
        for (Map.Entry entry : (Set<Map.Entry>) v2PromotionsById.entrySet()) {
            Uuid promotionId = (Uuid) entry.getKey();
            promotionId.getClass();
            String promotionName = ((PromotionTypedRecord) entry.getValue()).name;
            String description = ((PromotionTypedRecord) entry.getValue()).description;
            int kind = ((PromotionTypedRecord) entry.getValue()).typeCode;
            v2Promotions.add(new SpanEntry(promotionName, promotionId, kind, description));
        }
        int v2Capacity = CollectionCapacity.capacity(CollectionsKt.collectionSizeOrDefault(v2Promotions, 10));
        Map v2PromotionDetailsById = new LinkedHashMap<>(v2Capacity < 16 ? 16 : v2Capacity);
        for (Object element : v2Promotions) {
            Uuid promotionId = ((SpanEntry) element).promotionId;
            v2PromotionDetailsById.put(new V2PromotionId(promotionId), element);
        }
        Map taxesById = calculations.taxesById;
        ArrayList taxes = new ArrayList<>(taxesById.size());
        // Tax definitions map by type: Percentage and BasePriceListPrice keep the raw BigDecimal
        // rate in PercentTaxRate or BasePricePercentageTax, while FlatRate wraps it in DollarValue
        // for FlatRateTax. The layer is copied as is; an unknown type returns null.
        for (Map.Entry entry : (Set<Map.Entry>) taxesById.entrySet()) {
            String displayName = ((TaxData2) entry.getValue()).displayName;
            Uuid taxId = (Uuid) entry.getKey();
            taxId.getClass();
            TaxType taxType = ((TaxData2) entry.getValue()).type;
            TaxRate taxValue;
            if (Intrinsics.areEqual(taxType, TaxType.Percentage.INSTANCE)) {
                BigDecimal rate = ((TaxData2) entry.getValue()).rate;
                taxValue = new PercentTaxRate(rate);
            } else if (Intrinsics.areEqual(taxType, TaxType.FlatRate.INSTANCE)) {
                DollarValue rate = new DollarValue(((TaxData2) entry.getValue()).rate);
                taxValue = new FlatRateTax(rate);
            } else {
                if (!Intrinsics.areEqual(taxType, TaxType.BasePriceListPrice.INSTANCE)) {
                    Unreachable.unreachable();
                    return null;
                }
                BigDecimal rate = ((TaxData2) entry.getValue()).rate;
                taxValue = new BasePricePercentageTax(rate);
            }
            int layer = ((TaxData2) entry.getValue()).layer;
            taxes.add(new TaxDetail(displayName, taxId, taxValue, layer));
        }
        int taxCapacity = CollectionCapacity.capacity(CollectionsKt.collectionSizeOrDefault(taxes, 10));
        // Capacity is at least 16; taxes are keyed by TaxIdKey wrapping each tax's uuid.
        Map taxMap = new LinkedHashMap<>(taxCapacity < 16 ? 16 : taxCapacity);
        for (Object element : taxes) {
            Uuid taxId = ((TaxDetail) element).uuid;
            taxMap.put(new TaxIdKey(taxId), element);
        }
        // Line taxes are gathered from all records, not the product-deduplicated list, so a
        // product on two lines contributes both lines' taxes.
        ArrayList lineTaxes = new ArrayList<>();
        for (RecordBase record : (List<RecordBase>) records) {
            CollectionsExtKt.addAllTo(lineTaxes, record.getTaxes());
        }
        // Grouping by TaxIdKey keeps the first-seen order of tax ids, which becomes the order of
        // the breakdown list.
        LinkedHashMap lineTaxesByTaxId = new LinkedHashMap<>();
        for (Object element : lineTaxes) {
            Uuid taxId = ((LineTax2) element).taxId;
            TaxIdKey taxKey = new TaxIdKey(taxId);
            Object group = lineTaxesByTaxId.get(taxKey);
            if (group == null) {
                group = new ArrayList<>();
                lineTaxesByTaxId.put(taxKey, group);
            }
            ((List) group).add(element);
        }
        ArrayList taxBreakdownItems = new ArrayList<>(lineTaxesByTaxId.size());
        for (Map.Entry entry : (Set<Map.Entry>) lineTaxesByTaxId.entrySet()) {
            Iterable group = (Iterable) entry.getValue();
            // Each line tax falls into exactly one of the two sums, chosen by its isExempt flag. A
            // tax id whose lines are all exempt still gets a breakdown, with the taxed side folded
            // from BigDecimal.Companion.getZERO() over an empty list.
            ArrayList allowableTaxes = new ArrayList<>();
            for (Object element : group) {
                if (!((LineTax2) element).isExempt) {
                    allowableTaxes.add(element);
                }
            }
            BigDecimal.Companion.getClass();
            BigDecimal allowableSum = BigDecimal.Companion.getZERO();
            for (LineTax2 tax : (List<LineTax2>) allowableTaxes) {
                allowableSum = allowableSum.add(tax.amount.value);
            }
            DollarValue itemAllowableTaxes = new DollarValue(allowableSum);
            Iterable exemptGroup = (Iterable) entry.getValue();
            ArrayList exemptTaxes = new ArrayList<>();
            for (Object element : exemptGroup) {
                if (((LineTax2) element).isExempt) {
                    exemptTaxes.add(element);
                }
            }
            BigDecimal.Companion.getClass();
            BigDecimal exemptionSum = BigDecimal.Companion.getZERO();
            for (LineTax2 tax : (List<LineTax2>) exemptTaxes) {
                exemptionSum = exemptionSum.add(tax.amount.value);
            }
            DollarValue itemTaxExemptions = new DollarValue(exemptionSum);
            Uuid taxId = ((TaxIdKey) entry.getKey()).id;
            taxBreakdownItems.add(new TaxBreakdown(taxId, itemAllowableTaxes, itemTaxExemptions));
        }
        BigDecimal.Companion.getClass();
        // The cart totals add up the per-tax sums. Example: breakdowns with taxed 3.00 and 1.20
        // and exempt 0.50 and 0.00 give 4.20 taxed and 0.50 exempt; with no line taxes both totals
        // are zero.
        BigDecimal taxedSum = BigDecimal.Companion.getZERO();
        for (TaxBreakdown breakdown : (List<TaxBreakdown>) taxBreakdownItems) {
            taxedSum = taxedSum.add(breakdown.taxed.value);
        }
        DollarValue taxedTotal = new DollarValue(taxedSum);
        BigDecimal.Companion.getClass();
        BigDecimal exemptSum = BigDecimal.Companion.getZERO();
        for (TaxBreakdown breakdown : (List<TaxBreakdown>) taxBreakdownItems) {
            exemptSum = exemptSum.add(breakdown.exempt.value);
        }
        DollarValue exemptTotal = new DollarValue(exemptSum);
        TaxValues taxDetails = new TaxValues(taxBreakdownItems, taxedTotal, exemptTotal);
        // Traceability is NotRequired when settings carry no traceability configuration and
        // NotApproved otherwise.
        TraceabilityStatus traceabilityStatus = settings.traceabilityConfiguration == null ? TraceabilityStatus.NotRequired.INSTANCE : TraceabilityStatus.NotApproved.INSTANCE;
        EmptyList emptyList = EmptyList.INSTANCE;
        // The Cart receives the full records list and the per-product catalog map side by side,
        // with fixed values in several positions: false second, null third, the empty audit set,
        // and null and an empty list near the end.
        return new Cart(cartId, false, null, companyId, partnerSku, customerAccount, records, auxInfoList, cartStatus, cartSettings, taxMap, taxDetails, taxExemptions,
                promotionDetailsById, v2PromotionDetailsById, friendlyCovaRewards, friendlyAlpineIqDiscounts, friendlyDiscounts, catalogItemsById, emptyAuditSet,
                saleOverrideSet, customerDiscount, null, traceabilityStatus, emptyList, null);
    }

    /**
     * Builds the payment result for one payment entry. When tenderType equals CovaPayAdyenOnline
     * it returns an AdyenOnlinePayment in which null gift card, external reference and promotion
     * ids become empty strings; any other tender type returns an OnlinePayment in which only the
     * external reference is defaulted and the gift card may stay null. Both paths call
     * buildPaymentDetails once, so a null namedTenderDescription fails in either.
     */
    public static final PaymentResult createPaymentResult(PaymentEntry paymentDetail) {
        // A null entry throws NullPointerException here.
        paymentDetail.getClass();
        String extRef = paymentDetail.extRef;
        String giftCard = paymentDetail.giftCard;
        // The match is exact and case-sensitive through Intrinsics.areEqual, which treats a null
        // tenderType as a non-match.
        boolean isAdyenOnline = Intrinsics.areEqual(paymentDetail.tenderType, "CovaPayAdyenOnline");
        int namedTenderId = paymentDetail.namedTenderId;
        if (isAdyenOnline) {
            String str = giftCard == null ? "" : giftCard;
            String str2 = extRef == null ? "" : extRef;
            String promotionIds = paymentDetail.promotionIds;
            String str3 = promotionIds == null ? "" : promotionIds;
            ExcessPayment details = buildPaymentDetails(paymentDetail);
            // Constructor order: tender id, promotion ids, external reference, gift card, then
            // details.
            return new AdyenOnlinePayment(namedTenderId, str3, str2, str, details);
        }
        String str4 = extRef == null ? "" : extRef;
        ExcessPayment details = buildPaymentDetails(paymentDetail);
        // OnlinePayment takes details second and the external reference last, with the gift card
        // passed through as read.
        return new OnlinePayment(namedTenderId, details, giftCard, str4);
    }
}
