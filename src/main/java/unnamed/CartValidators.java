/*
 * Static cart checks that each return a CovaResult, where Success carries Unit and Failure carries
 * either Unit or the first problem found. The per-checkout checks first narrow the line items to
 * those whose uuid matches the checkout id. The size checks compare item counts with a limit of
 * 50, and the purchase-limit check scans results already computed on the cart. The getClass calls
 * at each entry throw NullPointerException on a null argument before any work is done.
 */
package unnamed;

import com.ionspin.kotlin.bignum.decimal.RoundingMode;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.uuid.Uuid;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import net.elrozo.domain.covaresult.CovaResult;
import net.elrozo.domain.covaresult.CovaResult.Failure;
import net.elrozo.domain.covaresult.CovaResult.Success;

public abstract class CartValidators {
    /**
     * Delegates to buildTotals over the checkout's items and reduces its result: a Success drops
     * the computed value, a Failure keeps only its first error pair, and a Failure with an empty
     * error list still counts as Success.
     */
    public static final CovaResult validateTotals(final Uuid checkoutId, final List lineItems, final Map taxExemptionIdMap, final boolean checkoutHasTax, final Map priceOverrides, final boolean hasMissingLatestPriceData, final boolean checkoutShouldHaveTax) {
        checkoutId.getClass();
        lineItems.getClass();
        taxExemptionIdMap.getClass();
        priceOverrides.getClass();
        ArrayList list = new ArrayList<>();
        for (final Object element : lineItems) {
            if (Intrinsics.areEqual(((RecordBase) element).getUuid(), checkoutId)) {
                list.add(element);
            }
        }
        final CovaResult result = CommonUtilsKt.buildTotals(list, taxExemptionIdMap, checkoutHasTax, priceOverrides, hasMissingLatestPriceData, checkoutShouldHaveTax);
        if (result instanceof Success) {
            return new Success(Unit.INSTANCE);
        }
        if (result instanceof Failure) {
            final Pair first = (Pair) kotlin.collections.CollectionsKt.firstOrNull((List) ((Failure) result).getError());
            if (first != null) {
                return new Failure(first);
            }
            return new Success(Unit.INSTANCE);
        }
        Unreachable.unreachable();
        return null;
    }

    /**
     * Fails when any of the checkout's items that carry this discount from this source would be
     * priced below zero after the discount.
     */
    public static final CovaResult checkManualDiscountLimit(final Uuid checkoutId, final List lineItems, final String sourceId, final ManualDiscount2 discount) {
        checkoutId.getClass();
        lineItems.getClass();
        ArrayList list = new ArrayList<>();
        for (final Object element : lineItems) {
            final RecordBase lineItem = (RecordBase) element;
            if (checkoutId.equals(lineItem.getUuid())) {
                final String sourceId2 = OrderComposablesKt.getSourceId(lineItem);
                boolean sameSource = false;
                // Source ids match when both are null, or when both are set and equal; one null
                // and one set never match.
                if (sourceId == null) {
                    if (sourceId2 == null) {
                        sameSource = true;
                    }
                } else if (sourceId2 != null) {
                    sameSource = sourceId.equals(sourceId2);
                }
                // Items must also carry a status equal to the given discount; if discount is null,
                // items with a null status pass here but are skipped below.
                if (sameSource && Intrinsics.areEqual(discount, lineItem.getStatus())) {
                    list.add(element);
                }
            }
        }
        for (RecordBase lineItem2 : (ArrayList<RecordBase>) list) {
            final ManualDiscount2 status = lineItem2.getStatus();
            if (status != null) {
                DiscountMode mode = status.mode;
                com.ionspin.kotlin.bignum.decimal.BigDecimal price = lineItem2.getState().amount.value;
                com.ionspin.kotlin.bignum.decimal.BigDecimal discountValue;
                // NoDiscountMode subtracts a fixed amount from the price, for example 10.00 minus
                // 3.00 leaves 7.00.
                if (mode instanceof NoDiscountMode) {
                    discountValue = price.subtract(((NoDiscountMode) mode).value.value);
                } else if (mode instanceof ManualDiscountMode) {
                    com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.getClass();
                    discountValue = price.multiply(com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.getONE().subtract(((ManualDiscountMode) mode).value),
                            new com.ionspin.kotlin.bignum.decimal.DecimalMode(30L, RoundingMode.ROUND_HALF_AWAY_FROM_ZERO, 4L));
                } else {
                    if (!(mode instanceof PercentDiscountMode)) {
                        Unreachable.unreachable();
                        return null;
                    }
                    // PercentDiscountMode subtracts its amount once per unit of quantity; 10.00
                    // minus 4.00 × 3 gives −2.00, which fails below.
                    discountValue = price.subtract(((PercentDiscountMode) mode).value.value.multiply(CartLineAccessor.toBigDecimal(BigDecimalConverter.getQuantity(lineItem2))));
                }
                // Rounded to cents half away from zero before the comparison, so −0.004 becomes
                // 0.00 and passes while −0.005 becomes −0.01 and fails.
                com.ionspin.kotlin.bignum.decimal.BigDecimal amount = discountValue.roundToDigitPositionAfterDecimalPoint(2L, RoundingMode.ROUND_HALF_AWAY_FROM_ZERO);
                DollarValue.Companion.getClass();
                if (amount.compareTo(DollarValue.ZERO.value) < 0) {
                    return new Failure(Unit.INSTANCE);
                }
            }
        }
        return new Success(Unit.INSTANCE);
    }

    /**
     * Fails only when the item count changes and the current cart already holds more than 50
     * items. The limit is checked against the current cart's size alone, so 10 items growing to 60
     * passes while 51 becoming 52 fails.
     */
    public static final CovaResult checkSizeChange(final Cart cart, final Cart update) {
        cart.getClass();
        update.getClass();
        List lineItems = cart.lineItems;
        if (lineItems.size() != update.lineItems.size() && lineItems.size() > 50) {
            return new Failure(Unit.INSTANCE);
        }
        return new Success(Unit.INSTANCE);
    }

    public static final CovaResult checkListSize(final List list) {
        list.getClass();
        // The limit is inclusive: 50 items pass and 51 fail.
        if (list.size() <= 50) {
            return new Success(Unit.INSTANCE);
        }
        return new Failure(Unit.INSTANCE);
    }

    /**
     * Fails with the sentinel when any purchase-limit result is the default failure; a null
     * calculation, null results or results that are all successes give Success.
     */
    public static final CovaResult findFirstMatch(final Cart cart) {
        cart.getClass();
        final RefundState purchaseLimitCalculation = cart.purchaseLimitCalculation;
        if (purchaseLimitCalculation != null) {
            final Iterable results = purchaseLimitCalculation.results;
            if (results != null) {
                final ArrayList list = new ArrayList<>();
                for (final ResultType element : (Iterable<ResultType>) results) {
                    Sentinel3.Default instance;
                    // Default failures map to the sentinel and successes map to null, which the
                    // next check drops, so the list holds only sentinels.
                    if (Intrinsics.areEqual(element, ResultType.ResultFailure.Default.INSTANCE)) {
                        instance = Sentinel3.Default.INSTANCE;
                    } else {
                        if (!(element instanceof ResultType.ResultSuccess)) {
                            Unreachable.unreachable();
                            return null;
                        }
                        instance = null;
                    }
                    if (instance != null) {
                        list.add(instance);
                    }
                }
                final Sentinel3.Default first = (Sentinel3.Default) kotlin.collections.CollectionsKt.firstOrNull(list);
                if (first != null) {
                    return new Failure(first);
                }
            }
        }
        return new Success(Unit.INSTANCE);
    }
}
