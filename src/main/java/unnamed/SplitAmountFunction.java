/*
 * Splits a dollar amount across a list of cart items and returns either a Success holding the
 * adjusted items or a Failure. It sums each item's line price for the given unit and fails with
 * Failure(Unit) unless that total is strictly above threshold. It then asks
 * AmountDistributor.allocate to divide an amount over the item ids: threshold itself when kind is
 * 0, or total.add(threshold) for any other kind. Only when the shares add up exactly to that
 * amount is each item paired with its share, passed to PriceCalculator.applyLimitedDiscount with
 * the stored uuid, and folded into one result.
 */
package unnamed;

import com.ionspin.kotlin.bignum.decimal.BigDecimal;
import com.ionspin.kotlin.bignum.decimal.RoundingMode;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.EmptyList;
import kotlin.uuid.Uuid;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class SplitAmountFunction implements Function1 {
    /**
     * Kind 0 divides threshold; every other value takes the default branch, which divides
     * total.add(threshold).
     */
    public final byte kind;
    public final DollarValue threshold;
    public final DecimalWrapper unit;
    public final Uuid uuid;

    public SplitAmountFunction(DollarValue threshold, DecimalWrapper unit, Uuid uuid, byte kind) {
        this.kind = kind;
        this.threshold = threshold;
        this.unit = unit;
        this.uuid = uuid;
    }

    @Override
    public final Object invoke(Object o) {
        byte kind = this.kind;
        // Floor for the LinkedHashMap capacity below: a computed capacity under 16 is raised to
        // 16.
        int minCapacity = 16;
        Uuid uuid = this.uuid;
        DecimalWrapper unit = this.unit;
        DollarValue threshold = this.threshold;
        NonInstantiableBase result = null;
        // The argument must be a List of CartItem; any other type fails this cast or the CartItem
        // casts in the loops.
        Iterable items = (List) o;
        switch (kind) {
            case 0:
                {
                    // Rejects a null list with NullPointerException before any summing.
                    items.getClass();
                    BigDecimal.Companion.getClass();
                    BigDecimal total = BigDecimal.Companion.getZERO();
                    // An empty list sums to zero, so it fails the threshold check whenever
                    // threshold is zero or more.
                    for (CartItem item : (Iterable<CartItem>) items) {
                        total = total.add(PriceCalculator.getLinePrice(item, unit));
                    }
                    // Rounds to cents with halves going away from zero: line prices 3.005 and 2.00
                    // sum to 5.005, which becomes 5.01.
                    BigDecimal rounded = total.roundToDigitPositionAfterDecimalPoint(2L, RoundingMode.ROUND_HALF_AWAY_FROM_ZERO);
                    // A total equal to threshold counts as failure. With a total of 5.01, a
                    // threshold of 5.01 returns Failure(Unit), while a threshold of 4.00 goes on
                    // to allocation.
                    if (new DollarValue(rounded).compareValue(threshold) <= 0) {
                        Unit unitValue = Unit.INSTANCE;
                        result = new Failure(unitValue);
                    } else {
                        int capacity = CollectionCapacity.mapCapacity(CollectionsKt.collectionSizeOrDefault(items, 10));
                        int mapSize = capacity >= 16 ? capacity : minCapacity;
                        LinkedHashMap itemsById = new LinkedHashMap<>(mapSize);
                        for (Object element : items) {
                            // Items that share an id leave only the last of them in the map, while
                            // the ids list below keeps every occurrence in item order.
                            itemsById.put(((CartItem) element).id, element);
                        }
                        ArrayList ids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
                        for (CartItem item : (Iterable<CartItem>) items) {
                            ids.add(item.id);
                        }
                        // ItemLookupFunction receives the id map and unit with byte 1, and
                        // LiveDataMapFunction receives byte 21; the default branch passes 0 and 19
                        // instead.
                        List allocations = AmountDistributor.allocate(threshold, ids,
                                new ItemLookupFunction(itemsById, unit, (byte) 1), new LiveDataMapFunction((byte) 21));
                        BigDecimal.Companion.getClass();
                        BigDecimal allocated = BigDecimal.Companion.getZERO();
                        for (DollarValue share : (List<DollarValue>) allocations) {
                            BigDecimal shareValue;
                            // A null share, or a share with a null value, counts as zero toward
                            // the sum.
                            if (share == null || (shareValue = share.value) == null) {
                                BigDecimal.Companion.getClass();
                                shareValue = BigDecimal.Companion.getZERO();
                            }
                            allocated = allocated.add(shareValue);
                        }
                        // Shares must add up to exactly threshold. Shares 2.40 and 1.60 against
                        // 4.00 proceed, while 2.40 and 1.59 give Failure(Unit).
                        if (Intrinsics.areEqual(allocated, threshold.value)) {
                            // zip pairs items with shares by position and stops at the shorter of
                            // the two lists.
                            ArrayList pairs = (java.util.ArrayList) kotlin.collections.CollectionsKt.zip(items, allocations);
                            ArrayList results = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(pairs, 10));
                            for (Pair pair : (ArrayList<Pair>) pairs) {
                                CartItem item = (CartItem) pair.component1();
                                DollarValue share = (DollarValue) pair.component2();
                                // An item with a null share stays unchanged as Success(item);
                                // every other item gets the discount applied with the stored uuid
                                // and unit.
                                results.add(share != null
                                        ? PriceCalculator.applyLimitedDiscount(uuid, share, unit, item)
                                        : new Success(item));
                            }
                            // The fold starts from an empty Success and appends each successful
                            // value with plus, keeping item order.
                            EmptyList empty = EmptyList.INSTANCE;
                            NonInstantiableBase combined = new Success(empty);
                            for (NonInstantiableBase entry : (ArrayList<NonInstantiableBase>) results) {
                                // A Failure replaces the accumulator. Once any item fails, the
                                // result is a Failure, and a later failure overwrites the value of
                                // an earlier one.
                                if (entry instanceof Failure) {
                                    Object failureValue = ((Failure) entry).value;
                                    combined = new Failure(failureValue);
                                    continue;
                                }
                                if (entry instanceof Success) {
                                    if (combined instanceof Success) {
                                        ArrayList merged = (java.util.ArrayList) kotlin.collections.CollectionsKt.plus((Collection) ((Success) combined).value,
                                                ((Success) entry).value);
                                        combined = new Success(merged);
                                        continue;
                                    }
                                    // After a failure, further successes are skipped.
                                    if (combined instanceof Failure) {
                                        continue;
                                    }
                                    // Reached only for an accumulator that is neither Success nor
                                    // Failure.
                                    Unreachable.noWhenBranchMatched();
                                    return result;
                                }
                                // Reached only for an entry that is neither Success nor Failure.
                                Unreachable.noWhenBranchMatched();
                                return result;
                            }
                            return combined;
                        }
                        // Reached when the shares did not add up to threshold.
                        Unit unitValue = Unit.INSTANCE;
                        result = new Failure(unitValue);
                    }
                    return result;
                }
            default:
                {
                    // Same null check and summing as kind 0, but rounding goes through
                    // PriceCalculator.toRounded instead of a fixed two-digit rule.
                    items.getClass();
                    BigDecimal.Companion.getClass();
                    BigDecimal sum = BigDecimal.Companion.getZERO();
                    for (CartItem item : (Iterable<CartItem>) items) {
                        sum = sum.add(PriceCalculator.getLinePrice(item, unit));
                    }
                    DollarValue total = PriceCalculator.toRounded(sum);
                    // As in kind 0, a total equal to threshold fails.
                    if (total.compareValue(threshold) <= 0) {
                        Unit unitValue = Unit.INSTANCE;
                        result = new Failure(unitValue);
                    } else {
                        int capacity = CollectionCapacity.mapCapacity(CollectionsKt.collectionSizeOrDefault(items, 10));
                        int mapSize = capacity >= 16 ? capacity : minCapacity;
                        LinkedHashMap itemsById = new LinkedHashMap<>(mapSize);
                        for (Object element : items) {
                            itemsById.put(((CartItem) element).id, element);
                        }
                        // The amount divided here is total.add(threshold) rather than threshold
                        // itself.
                        DollarValue target = total.add(threshold);
                        ArrayList ids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
                        for (CartItem item : (Iterable<CartItem>) items) {
                            ids.add(item.id);
                        }
                        List allocations = AmountDistributor.allocate(target, ids,
                                new ItemLookupFunction(itemsById, unit, (byte) 0), new LiveDataMapFunction((byte) 19));
                        BigDecimal.Companion.getClass();
                        BigDecimal allocated = BigDecimal.Companion.getZERO();
                        for (DollarValue share : (List<DollarValue>) allocations) {
                            BigDecimal shareValue;
                            // Null shares again count as zero.
                            if (share == null || (shareValue = share.value) == null) {
                                BigDecimal.Companion.getClass();
                                shareValue = BigDecimal.Companion.getZERO();
                            }
                            allocated = allocated.add(shareValue);
                        }
                        // Proceeds only when the sum of the shares compares equal to target by
                        // compareTo.
                        if (allocated.compareTo(target.value) == 0) {
                            // From here the pairing and the fold match kind 0: null shares keep
                            // the item unchanged, and a failure anywhere makes the whole result a
                            // Failure.
                            ArrayList pairs = (java.util.ArrayList) kotlin.collections.CollectionsKt.zip(items, allocations);
                            ArrayList results = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(pairs, 10));
                            for (Pair pair : (ArrayList<Pair>) pairs) {
                                CartItem item = (CartItem) pair.component1();
                                DollarValue share = (DollarValue) pair.component2();
                                results.add(share != null
                                        ? PriceCalculator.applyLimitedDiscount(uuid, share, unit, item)
                                        : new Success(item));
                            }
                            EmptyList empty = EmptyList.INSTANCE;
                            NonInstantiableBase combined = new Success(empty);
                            for (NonInstantiableBase entry : (ArrayList<NonInstantiableBase>) results) {
                                if (entry instanceof Failure) {
                                    Object failureValue = ((Failure) entry).value;
                                    combined = new Failure(failureValue);
                                    continue;
                                }
                                if (entry instanceof Success) {
                                    if (combined instanceof Success) {
                                        ArrayList merged = (java.util.ArrayList) kotlin.collections.CollectionsKt.plus((Collection) ((Success) combined).value,
                                                ((Success) entry).value);
                                        combined = new Success(merged);
                                        continue;
                                    }
                                    if (combined instanceof Failure) {
                                        continue;
                                    }
                                    Unreachable.noWhenBranchMatched();
                                    return result;
                                }
                                Unreachable.noWhenBranchMatched();
                                return result;
                            }
                            return combined;
                        }
                        Unit unitValue = Unit.INSTANCE;
                        // Reached when the shares did not add up to target.
                        result = new Failure(unitValue);
                    }
                    return result;
                }
        }
    }
}
