/*
 * Rebuilds a cart's alpineIqDiscounts list and the matching per-line shares. The discount list is
 * emptied when no line passes isLoyaltyEligible, and every line's own alpineIqDiscounts list is
 * then reset to empty, giving a cleared cart. Work continues only for TaxApplication.PreTax with a
 * non-empty list. The discounts are then walked in order, carrying forward both the lines and the
 * list of applied discounts. Each discount is turned into a dollar total, AmountDistributor splits
 * it across the lines, and every non-zero share is appended to its line. PostTax, or an empty
 * list, returns the cleared cart.
 */
package net.elrozo.domain.cart.calculations.discounts.loyalty;

import com.ionspin.kotlin.bignum.decimal.BigDecimal;
import com.ionspin.kotlin.bignum.decimal.DecimalMode;
import com.ionspin.kotlin.bignum.decimal.RoundingMode;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.EmptyList;

import net.elrozo.domain.cart.models.TaxApplication;

import unnamed.AlpineIqDiscount;
import unnamed.AlpineIqDiscountStrategy;
import unnamed.AlpineIqLineDiscount;
import unnamed.Amount;
import unnamed.AmountDistributor;
import unnamed.BigDecimalConverter;
import unnamed.Cart;
import unnamed.CollectionUtils;
import unnamed.DollarValue;
import unnamed.DollarValueConverter;
import kotlin.jvm.internal.Intrinsics;
import unnamed.DollarValue2;
import unnamed.ItemCopier;
import unnamed.Percent;
import unnamed.RecordBase;
import unnamed.TaxCalculations;
import unnamed.Unreachable;

public final class AlpineIqDiscountApplier implements AlpineIqDiscountStrategy {
    /**
     * taxApplication decides only whether shares are placed on lines now; the eligibility check
     * and the reset of line shares happen for either value.
     */
    @Override
    public final Cart applyAlpineIqDiscount(final Cart cart, final TaxApplication taxApplication) {
        final List lineItems = cart.lineItems;
        List alpineIqDiscounts = cart.alpineIqDiscounts;
        // Discounts are dropped when no line can receive them.
        boolean hasEligibleLine = false;
        // A single eligible line is enough to keep the whole discount list, so the loop stops at
        // the first match.
        for (final RecordBase line : (List<RecordBase>) lineItems) {
            if (BigDecimalConverter.isLoyaltyEligible(line)) {
                hasEligibleLine = true;
                break;
            }
        }
        if (!hasEligibleLine) {
            alpineIqDiscounts = EmptyList.INSTANCE;
        }
        // shallowCart holds the kept or emptied discount list and is the base for every later
        // copy; its lines are still untouched at this point.
        final Cart shallowCart = Cart.copy(cart, null, false, null, null, null, null, null, null, null, null, null, null,
                null, null, alpineIqDiscounts, null, null, null, null, null, null, null, null, null, 67043327);
        final List shallowLines = shallowCart.lineItems;
        // The reset matters because new shares are appended to each line's existing list; without
        // it, running the method on its own output would stack fresh shares on top of the old
        // ones.
        final ArrayList<RecordBase> clearedLines = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(shallowLines, 10));
        for (final RecordBase it : (List<RecordBase>) shallowLines) {
            clearedLines.add(BigDecimalConverter.copyItem(it, null, null, null, null,
                    ItemCopier.copy(it.getConfig(), null, null, null, EmptyList.INSTANCE, null, null, 111), 31));
        }
        final Cart clearedCart = Cart.copy(shallowCart, null, false, null, null, clearedLines, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, 67108799);
        switch (taxApplication) {
            case PreTax: {
                // The check reads shallowCart, whose list is already empty when no line is
                // eligible, so such a cart also falls through to the cleared result.
                if (shallowCart.alpineIqDiscounts.isEmpty()) {
                    break;
                }
                final List discounts = clearedCart.alpineIqDiscounts;
                final List lines = clearedCart.lineItems;
                // state pairs the lines as updated so far with the discounts applied so far. Each
                // discount works on the lines left by the ones before it, so list order decides
                // what line state each discount sees.
                Pair state = new Pair<>(lines, EmptyList.INSTANCE);
                for (final AlpineIqDiscount discount : (List<AlpineIqDiscount>) discounts) {
                    final List currentLines = (List) state.getFirst();
                    final List alreadyApplied = (List) state.getSecond();
                    final Amount amount = discount.discountAmount;
                    DollarValue discountValue;
                    // Three kinds of amount are handled. DollarValue2 takes the discount's
                    // dollarAmount. Amount.None gives zero, which is still passed to the
                    // distributor and still kept in the applied list. Percent is priced from a
                    // subtotal below.
                    if (amount instanceof DollarValue2) {
                        discountValue = discount.dollarAmount;
                    } else if (Intrinsics.areEqual(amount, Amount.None.INSTANCE)) {
                        discountValue = DollarValue.ZERO;
                    } else {
                        if (!(amount instanceof Percent)) {
                            Unreachable.noWhenBranchMatched();
                            return null;
                        }
                        // The percent base counts only lines passing
                        // TaxCalculations.isDiscountable, while the split further down uses
                        // AlpineIqCanApplyToLine, so the two sets of lines can differ.
                        final ArrayList<RecordBase> discountableLines = new ArrayList<>();
                        for (final RecordBase line : (List<RecordBase>) currentLines) {
                            if (TaxCalculations.isDiscountable(line)) {
                                discountableLines.add(line);
                            }
                        }
                        BigDecimal subtotal = BigDecimal.Companion.getZERO();
                        for (final RecordBase record : discountableLines) {
                            // Each line adds unitPrice times quantity, floored at zero, so a line
                            // worth -3.00 adds nothing instead of lowering the base.
                            subtotal = subtotal.add(DollarValueConverter.maxOf(DollarValue.ZERO,
                                    BigDecimalConverter.unitPrice(record).multiply(BigDecimalConverter.quantity(record))).value);
                        }
                        final RoundingMode halfAwayFromZero = RoundingMode.ROUND_HALF_AWAY_FROM_ZERO;
                        // Intermediate results are kept at 28 digits and 4 decimal places, then
                        // rounded to cents. For example, a subtotal of 45.50 at 15 percent gives
                        // 682.50; divided by 100 that is 6.825, which rounds half away from zero
                        // to 6.83.
                        final BigDecimal percentDiscountUncapped = subtotal.multiply(((Percent) amount).percent,
                                new DecimalMode(28L, halfAwayFromZero, 4));
                        final BigDecimal percentDiscount = percentDiscountUncapped.divide(BigDecimal.Companion.parseString("100"),
                                new DecimalMode(28L, halfAwayFromZero, 4)).roundToDigitPositionAfterDecimalPoint(2L, halfAwayFromZero);
                        discountValue = new DollarValue(percentDiscount);
                    }
                    // The distributor sees the lines already carrying shares from earlier
                    // discounts in this loop, with AlpineIqLineBalanceAvailable measuring each
                    // line and AlpineIqCanApplyToLine choosing which lines may take a share.
                    final List distributedAmounts = AmountDistributor.distribute(discountValue, currentLines,
                            AlpineIqLineBalanceAvailable.INSTANCE,
                            AlpineIqCanApplyToLine.INSTANCE);
                    // The total adds up the shares actually returned, counting null as zero,
                    // rather than reusing the requested discountValue.
                    BigDecimal distributedTotal = BigDecimal.Companion.getZERO();
                    for (final DollarValue lineAmount : (List<DollarValue>) distributedAmounts) {
                        BigDecimal currentDiscountAmount;
                        if (lineAmount == null || (currentDiscountAmount = lineAmount.value) == null) {
                            currentDiscountAmount = BigDecimal.Companion.getZERO();
                        }
                        distributedTotal = distributedTotal.add(currentDiscountAmount);
                    }
                    final DollarValue totalDiscounted = new DollarValue(distributedTotal);
                    final ArrayList zip = (java.util.ArrayList) kotlin.collections.CollectionsKt.zip(currentLines, distributedAmounts);
                    final ArrayList<RecordBase> updatedLines = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(zip, 10));
                    for (final Pair pair : (ArrayList<Pair>) zip) {
                        RecordBase lineRecord = (RecordBase) pair.component1();
                        final DollarValue lineDiscount = (DollarValue) pair.component2();
                        // A zero or null share leaves the line unchanged. Otherwise a new
                        // AlpineIqLineDiscount with the share and discount.id goes after any
                        // shares placed earlier on that line.
                        if (!Intrinsics.areEqual(lineDiscount, DollarValue.ZERO) && lineDiscount != null) {
                            lineRecord = BigDecimalConverter.copyItem(lineRecord, null, null, null, null,
                                    ItemCopier.copy(lineRecord.getConfig(), null, null, null,
                                    (java.util.ArrayList) kotlin.collections.CollectionsKt.plus(lineRecord.getConfig().alpineIqDiscounts,
                                    new AlpineIqLineDiscount(lineDiscount, discount.id)), null, null, 111), 31);
                        }
                        updatedLines.add(lineRecord);
                    }
                    // The adjusted copy is built for every discount kind, but only a Percent
                    // discount uses it.
                    final AlpineIqDiscount adjustedDiscount = AlpineIqDiscount.withDollarAmount(discount, totalDiscounted);
                    final Pair result = new Pair<>(updatedLines, adjustedDiscount);
                    final List linesAfter = (List) result.component1();
                    final AlpineIqDiscount nextDiscount = (AlpineIqDiscount) result.component2();
                    // Only percent discounts record the amount actually distributed.
                    AlpineIqDiscount appliedDiscount = discount;
                    final Amount appliedAmount = discount.discountAmount;
                    if (!(appliedAmount instanceof DollarValue2) && !Intrinsics.areEqual(appliedAmount, Amount.None.INSTANCE)) {
                        if (!(appliedAmount instanceof Percent)) {
                            Unreachable.noWhenBranchMatched();
                            return null;
                        }
                        appliedDiscount = nextDiscount;
                    }
                    // Exactly one entry is appended per discount, in input order, so the applied
                    // list ends up the same size and order as the cart's discount list.
                    final List appliedAfterDiscounts = (java.util.ArrayList) kotlin.collections.CollectionsKt.plus(alreadyApplied, appliedDiscount);
                    state = new Pair<>(linesAfter, appliedAfterDiscounts);
                }
                // The result starts from shallowCart and takes both the final lines and the
                // rebuilt discount list from state.
                return Cart.copy(shallowCart, null, false, null, null, (List) state.component1(), null, null, null, null,
                        null, null, null, null, null, (List) state.component2(), null, null, null, null, null, null,
                        null, null, null, 67043263);
            }
            case PostTax:
                break;
            default:
                Unreachable.noWhenBranchMatched();
                return null;
        }
        // PostTax and the empty-list PreTax case both end here, with line shares reset and the
        // discount list as it was set in shallowCart.
        return clearedCart;
    }
}
