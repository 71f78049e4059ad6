/*
 * Applies Springbig loyalty rewards and offers to a cart: applyToCart prepares the cart, sumTotals
 * derives its net and gross totals, and applyContextToRewards prices each offer against those
 * totals. The TaxApplication decides how pricing works: PreTax spreads each discount over the line
 * items as modifier entries, while PostTax only records a dollar amount per reward. applyToCart
 * then folds the evaluated offers back in. It rebuilds each reward with its computed amount and,
 * for PreTax, writes the gathered modifier entries onto the lines. Any discount kind, line kind,
 * pricing scheme or TaxApplication outside the handled cases ends in Unreachable.fail and a null
 * result.
 */
package net.elrozo.domain.cart.calculations.discounts.springbigLoyalty;

import com.ionspin.kotlin.bignum.decimal.RoundingMode;
import com.ionspin.kotlin.bignum.decimal.DecimalMode;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.EmptyList;
import kotlin.time.Instant;

import net.elrozo.domain.cart.models.TaxApplication;

import unnamed.AmountDistributor;
import unnamed.BatchTrackedEachLine;
import unnamed.BatchTrackedGram2;
import unnamed.BigDecimalConverter;
import unnamed.CartTotals;
import unnamed.Cart;
import unnamed.CollectionCapacity;
import kotlin.collections.CollectionsKt;
import unnamed.DollarValue;
import unnamed.EvaluatedOffer;
import unnamed.FixedRewardValue;
import kotlin.jvm.internal.Intrinsics;
import unnamed.IntegratedGiftCard;
import unnamed.ItemCopier;
import unnamed.ItemTypeB;
import unnamed.NonStockEachLineItem;
import unnamed.NonStockGramLineItem;
import unnamed.RegularEachLineItem;
import unnamed.LineTax2;
import unnamed.LoyaltyDiscountBase;
import unnamed.ModifierEntry;
import unnamed.Offer;
import unnamed.OfferBase;
import unnamed.PercentRewardValue;
import unnamed.RecordBase;
import unnamed.RegularGram;
import unnamed.Reward2;
import unnamed.Settings;
import unnamed.SingletonBase;
import unnamed.SpringbigOffer;
import unnamed.TaxCalculations;
import unnamed.Unreachable;

public abstract class LoyaltyCalculationsKt {
    /**
     * Evaluates the offers in list order and returns one EvaluatedOffer for each. Each one records
     * whether timestamp has reached the offer's expiry, whether the discount fits within the gross
     * total, the dollar discount and any per-line allocations.
     */
    public static final ArrayList applyContextToRewards(CartTotals cartTotals, long timestamp, TaxApplication taxApplication, List offers, List lineItems) {
        DollarValue grossTotal = cartTotals.grossTotal;
        taxApplication.getClass();
        offers.getClass();
        lineItems.getClass();
        // Multiplication runs at 28 digits of precision and scale 4, rounding half away from zero,
        // before the product is cut to cents.
        DecimalMode decimalMode = new DecimalMode(28L, RoundingMode.ROUND_HALF_AWAY_FROM_ZERO, 4);
        ArrayList evaluatedOffers = new ArrayList(CollectionsKt.collectionSizeOrDefault(offers, 10));
        for (OfferBase item : (List<OfferBase>) offers) {
            EvaluatedOffer evaluatedOffer;
            switch (taxApplication) {
                case PreTax:
                    {
                        RewardValue discount = item.getDiscount();
                        com.ionspin.kotlin.bignum.decimal.BigDecimal discountValue;
                        if (discount instanceof FixedRewardValue) {
                            discountValue = ((FixedRewardValue) item.getDiscount()).amount.value;
                        } else if (Intrinsics.areEqual(discount, RewardValue.None.NONE)) {
                            discountValue = com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.getZERO();
                        } else {
                            if (!(discount instanceof PercentRewardValue)) {
                                Unreachable.fail();
                                return null;
                            }
                            // A percent reward multiplies its percentage by the gross total and
                            // rounds half away from zero to two places, so a product of 4.555
                            // becomes 4.56.
                            discountValue = ((PercentRewardValue) item.getDiscount()).percentage
                                    .multiply(grossTotal.value, decimalMode)
                                    .roundToDigitPositionAfterDecimalPoint(2L, RoundingMode.ROUND_HALF_AWAY_FROM_ZERO);
                        }
                        DollarValue discountAmount = new DollarValue(discountValue);
                        // The returned shares are read in line order and may hold nulls, which the
                        // steps below treat as no share for that line.
                        List distributed = AmountDistributor.distribute(discountAmount, lineItems,
                                SpringBigLineBalanceAvailable.INSTANCE,
                                SpringBigLoyaltyCanApplyToLine.INSTANCE);
                        // Summing the shares gives the amount actually placed on lines, with null
                        // counted as zero; this sum, not discountAmount, is what the PreTax
                        // EvaluatedOffer carries.
                        com.ionspin.kotlin.bignum.decimal.BigDecimal distributedSum = com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.getZERO();
                        for (DollarValue value : (List<DollarValue>) distributed) {
                            if (value == null) {
                                value = DollarValue.ZERO;
                            }
                            distributedSum = distributedSum.add(value.value);
                        }
                        DollarValue distributedTotal = new DollarValue(distributedSum);
                        // zip pairs lines with shares by position and stops at the shorter list.
                        ArrayList pairs = (java.util.ArrayList) kotlin.collections.CollectionsKt.zip(lineItems, distributed);
                        ArrayList allocations = new ArrayList();
                        for (Pair line : (ArrayList<Pair>) pairs) {
                            RecordBase lineItem = (RecordBase) line.component1();
                            DollarValue share = (DollarValue) line.component2();
                            Pair allocation;
                            // Only lines with a share get an allocation: the line's current
                            // modifier list plus one ModifierEntry tagged with this offer's id and
                            // its share.
                            if (share != null) {
                                ArrayList modifiers = (java.util.ArrayList) kotlin.collections.CollectionsKt.plus(lineItem.getConfig().modifiers,
                                        new ModifierEntry(item.getId(), share));
                                allocation = new Pair(lineItem, modifiers);
                            } else {
                                allocation = null;
                            }
                            if (allocation != null) {
                                allocations.add(allocation);
                            }
                        }
                        // Keys are the line objects themselves; applyToCart later looks lines up
                        // by these same objects.
                        Map lineAllocations = kotlin.collections.MapsKt.toMap(allocations);
                        // reached is true once timestamp equals or passes the offer's expiry.
                        boolean reached = timestamp >= item.getExpiry();
                        RewardValue discount2 = item.getDiscount();
                        boolean withinTotal;
                        // Fixed and percent discounts fit only when the computed amount is no more
                        // than the gross total, so a fixed 50 against a gross of 40 gives false;
                        // None always fits.
                        if (discount2 instanceof FixedRewardValue) {
                            withinTotal = discountAmount.value.compareTo(grossTotal.value) <= 0;
                        } else if (!Intrinsics.areEqual(discount2, RewardValue.None.NONE)) {
                            if (!(discount2 instanceof PercentRewardValue)) {
                                Unreachable.fail();
                                return null;
                            }
                            withinTotal = discountAmount.value.compareTo(grossTotal.value) <= 0;
                        } else {
                            withinTotal = true;
                        }
                        evaluatedOffer = new EvaluatedOffer(item, reached, withinTotal, distributedTotal, lineAllocations);
                        break;
                    }
                // PostTax takes the percentage of the net total instead of the gross, makes no
                // line allocation and stores the whole discountAmount.
                case PostTax:
                    {
                        RewardValue discount = item.getDiscount();
                        com.ionspin.kotlin.bignum.decimal.BigDecimal discountValue;
                        if (discount instanceof FixedRewardValue) {
                            discountValue = ((FixedRewardValue) item.getDiscount()).amount.value;
                        } else if (Intrinsics.areEqual(discount, RewardValue.None.NONE)) {
                            discountValue = com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.getZERO();
                        } else {
                            if (!(discount instanceof PercentRewardValue)) {
                                Unreachable.fail();
                                return null;
                            }
                            discountValue = ((PercentRewardValue) item.getDiscount()).percentage
                                    .multiply(cartTotals.netTotal.value, decimalMode)
                                    .roundToDigitPositionAfterDecimalPoint(2L, RoundingMode.ROUND_HALF_AWAY_FROM_ZERO);
                        }
                        DollarValue discountAmount = new DollarValue(discountValue);
                        boolean reached = timestamp >= item.getExpiry();
                        RewardValue discount2 = item.getDiscount();
                        boolean withinTotal;
                        if (discount2 instanceof FixedRewardValue) {
                            // The fit test is the same as in PreTax and uses the gross total, even
                            // though the percentage was taken on the net total.
                            withinTotal = discountAmount.value.compareTo(grossTotal.value) <= 0;
                        } else if (!Intrinsics.areEqual(discount2, RewardValue.None.NONE)) {
                            if (!(discount2 instanceof PercentRewardValue)) {
                                Unreachable.fail();
                                return null;
                            }
                            withinTotal = discountAmount.value.compareTo(grossTotal.value) <= 0;
                        } else {
                            withinTotal = true;
                        }
                        evaluatedOffer = new EvaluatedOffer(item, reached, withinTotal, discountAmount, kotlin.collections.MapsKt.emptyMap());
                        break;
                    }
                default:
                    Unreachable.fail();
                    return null;
            }
            evaluatedOffers.add(evaluatedOffer);
        }
        return evaluatedOffers;
    }

    /**
     * Builds the net and gross totals used to evaluate loyalty offers. IntegratedGiftCard,
     * NonStockEachLineItem and NonStockGramLineItem lines are skipped. Any other unlisted line kind ends in
     * Unreachable.fail, and null is returned.
     */
    public static final CartTotals sumTotals(Cart cart) {
        cart.getClass();
        Settings settings = cart.settings;
        Iterable lineItems = cart.lineItems;
        ArrayList pricedItems = new ArrayList();
        for (Object item : lineItems) {
            RecordBase lineItem = (RecordBase) item;
            // Batch-tracked lines are always priced. RegularGram and RegularEachLineItem are priced too.
            if (!(lineItem instanceof BatchTrackedEachLine) && !(lineItem instanceof BatchTrackedGram2)) {
                if (lineItem instanceof IntegratedGiftCard || lineItem instanceof NonStockEachLineItem
                        || lineItem instanceof NonStockGramLineItem) {
                    // Gift card and non-stock lines add nothing to the price sum or the tax sum.
                    continue;
                }
                if (!(lineItem instanceof RegularGram) && !(lineItem instanceof RegularEachLineItem)) {
                    Unreachable.fail();
                    return null;
                }
            }
            pricedItems.add(item);
        }
        com.ionspin.kotlin.bignum.decimal.BigDecimal priceSum = com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.getZERO();
        for (RecordBase lineItem : (ArrayList<RecordBase>) pricedItems) {
            // subtotal is the sum of linePriceOf over the priced lines.
            priceSum = priceSum.add(BigDecimalConverter.linePriceOf(lineItem).value);
        }
        DollarValue subtotal = new DollarValue(priceSum);
        com.ionspin.kotlin.bignum.decimal.BigDecimal taxSum = com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.getZERO();
        for (RecordBase lineItem : (ArrayList<RecordBase>) pricedItems) {
            Iterable taxes = lineItem.getEntries();
            ArrayList nonExemptTaxes = new ArrayList();
            for (Object tax : taxes) {
                // Exempt taxes are left out; every other tax on a priced line adds into taxSum,
                // which becomes the starting excludedTax.
                if (!((LineTax2) tax).isExempt) {
                    nonExemptTaxes.add(tax);
                }
            }
            com.ionspin.kotlin.bignum.decimal.BigDecimal lineTaxSum = com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.getZERO();
            for (LineTax2 tax : (ArrayList<LineTax2>) nonExemptTaxes) {
                lineTaxSum = lineTaxSum.add(tax.amount.value);
            }
            taxSum = taxSum.add(lineTaxSum);
        }
        DollarValue excludedTax = new DollarValue(taxSum);
        // The pricing scheme decides where the tax sum goes: under First includedTax takes it and
        // excludedTax becomes zero, and under Second the reverse.
        SingletonBase pricingScheme = settings.pricingScheme;
        SingletonBase.First first = SingletonBase.First.INSTANCE;
        DollarValue includedTax;
        if (Intrinsics.areEqual(pricingScheme, first)) {
            includedTax = excludedTax;
        } else {
            if (!Intrinsics.areEqual(pricingScheme, SingletonBase.Second.INSTANCE)) {
                Unreachable.fail();
                return null;
            }
            includedTax = DollarValue.ZERO;
        }
        SingletonBase pricingScheme2 = settings.pricingScheme;
        // This step has to come after includedTax has copied the sum; zeroing excludedTax first
        // would leave includedTax at zero too.
        if (Intrinsics.areEqual(pricingScheme2, first)) {
            excludedTax = DollarValue.ZERO;
        } else if (!Intrinsics.areEqual(pricingScheme2, SingletonBase.Second.INSTANCE)) {
            Unreachable.fail();
            return null;
        }
        // netTotal removes any included tax from the subtotal.
        DollarValue netTotal = subtotal.subtract(includedTax);
        DollarValue grossTotal;
        // Gross follows the cart's own springBigLoyaltyTaxApplication setting. With subtotal 100
        // and tax 8, First gives net 92 and gross 100 (PreTax) or 92 (PostTax). Second gives net
        // 100 and gross 108 (PreTax) or 100 (PostTax).
        switch (settings.springBigLoyaltyTaxApplication) {
            case PreTax:
                grossTotal = subtotal.add(excludedTax);
                break;
            case PostTax:
                grossTotal = subtotal.subtract(includedTax);
                break;
            default:
                Unreachable.fail();
                return null;
        }
        Pair pair = new Pair(netTotal, grossTotal);
        DollarValue first1 = (DollarValue) pair.component1();
        DollarValue second1 = (DollarValue) pair.component2();
        return new CartTotals(first1, second1);
    }

    /**
     * Re-prices the cart's loyalty rewards and returns a copy of the cart. Its rewards list holds
     * each reward rebuilt with its evaluated amount, and under PreTax its lines carry the loyalty
     * modifier entries.
     */
    public static final Cart applyToCart(Cart cart, TaxApplication taxApplication) {
        taxApplication.getClass();
        Cart updatedCart = cart;
        List lineItems = cart.lineItems;
        // Without a taxable line item the loyalty rewards and offers are cleared.
        checkTaxable: {
            // An empty list skips the scan and falls through to clearing; otherwise the first
            // taxable line found decides what happens next.
            if (lineItems == null || !lineItems.isEmpty()) {
                Iterator iterator = lineItems.iterator();
                while (iterator.hasNext()) {
                    if (TaxCalculations.isTaxableItem((RecordBase) iterator.next())) {
                        switch (taxApplication) {
                            case PreTax:
                                {
                                    // PreTax clears every line's modifier list first, so
                                    // reallocation starts from no modifiers and each allocation
                                    // built from these lines holds only its own offer's entry.
                                    ArrayList resetItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(lineItems, 10));
                                    for (RecordBase lineItem : (List<RecordBase>) lineItems) {
                                        resetItems.add(BigDecimalConverter.copyLineItem$default(lineItem, null, null, null, null,
                                                ItemCopier.copy(lineItem.getConfig(), null, null, null, null,
                                                        EmptyList.INSTANCE, null, 95), 31));
                                    }
                                    updatedCart = Cart.copy(cart, null, false, null, null, resetItems, null, null,
                                            null, null, null, null, null, null, null, null, null, null, null, null, null,
                                            null, null, null, null, 67108799);
                                    break;
                                }
                            // PostTax leaves the lines as they are, since its offers make no line
                            // allocations.
                            case PostTax:
                                break;
                            default:
                                Unreachable.fail();
                                return null;
                        }
                        // A taxable line was found, so the clearing copy below is skipped.
                        break checkTaxable;
                    }
                }
            }
            // Only the rewards are cleared here; the lines keep their current modifiers, and with
            // no rewards left nothing is allocated to them.
            updatedCart = Cart.copy(cart, null, false, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, EmptyList.INSTANCE, null, null, null, null, null, null, null, null, 66977791);
        }
        List updatedLineItems = updatedCart.lineItems;
        Iterable rewards = updatedCart.springbigLoyaltyRewardsAndOffers;
        int capacity = CollectionCapacity.capacity(CollectionsKt.collectionSizeOrDefault(rewards, 10));
        // Each reward becomes an OfferBase key that maps back to the reward; LinkedHashMap keeps
        // the rewards' order, and the initial capacity is never below 16.
        LinkedHashMap rewardsByOffer = new LinkedHashMap(capacity < 16 ? 16 : capacity);
        for (Object item : rewards) {
            LoyaltyDiscountBase loyaltyDiscount = (LoyaltyDiscountBase) item;
            OfferBase offer;
            if (loyaltyDiscount instanceof SpringbigOffer) {
                SpringbigOffer springbigOffer = (SpringbigOffer) loyaltyDiscount;
                offer = new Offer(springbigOffer.offerId, springbigOffer.offerName, springbigOffer.discount, null);
            } else {
                if (!(loyaltyDiscount instanceof Reward2)) {
                    Unreachable.fail();
                    return null;
                }
                Reward2 reward = (Reward2) loyaltyDiscount;
                offer = new ItemTypeB(reward.id, reward.name, reward.discount, 0L);
            }
            rewardsByOffer.put(offer, item);
        }
        // Totals come from the prepared cart and the timestamp is fixed at 1. The offers go in
        // reward order with the prepared lines, so allocation keys are the same objects as
        // updatedLineItems.
        ArrayList evaluatedOffers = applyContextToRewards(sumTotals(updatedCart), 1L, taxApplication,
                kotlin.collections.CollectionsKt.toList((Iterable) rewardsByOffer.keySet()), updatedCart.lineItems);
        EmptyList empty = EmptyList.INSTANCE;
        int capacity2 = CollectionCapacity.capacity(CollectionsKt.collectionSizeOrDefault(updatedLineItems, 10));
        // Each line is keyed by itself. Keys stay the original objects while values are replaced
        // by updated copies, so a line hit by several offers keeps gathering entries.
        Map lineItemsByKey = new LinkedHashMap(capacity2 >= 16 ? capacity2 : 16);
        Iterator iterator = updatedLineItems.iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            lineItemsByKey.put((RecordBase) next, next);
        }
        // The pair serves as the fold accumulator: the rewards applied so far and the latest
        // version of each line.
        Pair pair = new Pair(empty, lineItemsByKey);
        for (EvaluatedOffer evaluatedOffer : (ArrayList<EvaluatedOffer>) evaluatedOffers) {
            List appliedRewards = (List) pair.getFirst();
            Map currentLineItems = (Map) pair.getSecond();
            OfferBase offer = evaluatedOffer.offer;
            DollarValue discount = evaluatedOffer.discount;
            // The evaluated offer finds its source reward through the same key object put into the
            // map above.
            LoyaltyDiscountBase original = (LoyaltyDiscountBase) rewardsByOffer.get(offer);
            if (original != null) {
                LoyaltyDiscountBase applied;
                if (original instanceof SpringbigOffer) {
                    SpringbigOffer springbigOffer = (SpringbigOffer) original;
                    // The rebuilt reward keeps its other fields but takes the evaluated
                    // DollarValue: the distributed sum for PreTax, the whole discount for PostTax.
                    applied = new SpringbigOffer(springbigOffer.offerId, springbigOffer.offerName,
                            springbigOffer.redemptionId, discount, springbigOffer.appliedTime, springbigOffer.discount,
                            springbigOffer.pointsNeeded);
                } else {
                    if (!(original instanceof Reward2)) {
                        Unreachable.fail();
                        return null;
                    }
                    Reward2 reward = (Reward2) original;
                    applied = new Reward2(reward.id, reward.name, reward.redemptionId, discount, reward.appliedTime,
                            reward.discount, reward.pointsNeeded);
                }
                appliedRewards = (java.util.ArrayList) kotlin.collections.CollectionsKt.plus(appliedRewards, applied);
            }
            Iterable allocations = (Iterable) evaluatedOffer.lineAllocations.entrySet();
            Map updates = kotlin.collections.MapsKt.emptyMap();
            for (Map.Entry entry : (Iterable<Map.Entry>) allocations) {
                // The lookup uses the original line as key but returns its latest copy, so earlier
                // offers' entries survive: offers A then B on one line leave modifiers A, B.
                RecordBase lineItem = (RecordBase) currentLineItems.get(entry.getKey());
                if (lineItem != null) {
                    Object key = entry.getKey();
                    RecordBase updatedLineItem = BigDecimalConverter.copyLineItem$default(lineItem, null, null, null, null,
                            ItemCopier.copy(lineItem.getConfig(), null, null, null, null,
                                    (java.util.ArrayList) kotlin.collections.CollectionsKt.plus(lineItem.getConfig().modifiers, (Iterable) entry.getValue()),
                                    null, 95), 31);
                    updates = kotlin.collections.MapsKt.plus(updates, new Pair(key, updatedLineItem));
                }
            }
            // Map plus replaces values for existing keys without moving them, so the lines stay in
            // cart order.
            LinkedHashMap mergedLineItems = (java.util.LinkedHashMap) kotlin.collections.MapsKt.plus(currentLineItems, updates);
            pair = new Pair(appliedRewards, mergedLineItems);
        }
        List component1 = (List) pair.component1();
        Map component2 = (Map) pair.component2();
        // Only PreTax takes the updated lines; PostTax keeps the lines of updatedCart.
        switch (taxApplication) {
            case PreTax:
                updatedLineItems = kotlin.collections.CollectionsKt.toList((Iterable) component2.values());
                break;
            case PostTax:
                break;
            default:
                Unreachable.fail();
                return null;
        }
        // The result holds the applied rewards in place of the previous list, together with the
        // chosen lines.
        return Cart.copy(updatedCart, null, false, null, null, updatedLineItems, null, null, null, null, null,
                null, null, null, null, null, component1, null, null, null, null, null, null, null, null, 66977727);
    }
}
