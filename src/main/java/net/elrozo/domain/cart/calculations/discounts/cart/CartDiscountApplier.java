/*
 * Spreads a single cart-level discount over a cart's line items and returns a copy of the cart
 * with a rebuilt line list. For a dollar discount, AmountDistributor splits the total. It is given
 * the lines, LineAmountAvailableForDiscount to measure each line and AppliesToLine to choose
 * lines, and the shares are matched back to lines by position. A percent discount is instead
 * worked out line by line on what each line still owes after its other discounts. When the
 * discount is missing or zero, every line goes through CoroutineRunner.clearCartDiscount instead
 * of receiving a share.
 */
package net.elrozo.domain.cart.calculations.discounts.cart;

import com.ionspin.kotlin.bignum.decimal.BigDecimal;
import com.ionspin.kotlin.bignum.decimal.RoundingMode;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.uuid.Uuid;

import unnamed.AmountDistributor;
import unnamed.BigDecimalConverter;
import unnamed.Cart;
import unnamed.Discount3;
import unnamed.CartDiscountStrategy;
import unnamed.CollectionUtils;
import unnamed.CoroutineRunner;
import unnamed.DollarDiscount;
import unnamed.DollarValue;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ItemCopier;
import unnamed.CartDiscount;
import unnamed.PercentDiscount;
import unnamed.RecordBase;
import unnamed.Unreachable;

/**
 * Holds no fields, so one instance can serve any number of carts.
 */
public final class CartDiscountApplier implements CartDiscountStrategy {
    /**
     * The branches run in a fixed order: empty line list, missing discount, dollar discount, then
     * percent discount. Each branch returns, so only one of them acts per call.
     */
    @Override
    public final Cart applyDiscounts(final Cart cart) {
        final Discount3 cartDiscount = cart.cartDiscount;
        final List lineItems = cart.lineItems;
        // A cart with no lines returns before the discount is examined, so neither the distributor
        // nor the per-line loop ever runs on an empty list.
        if (lineItems.isEmpty()) {
            return Cart.copy(cart, null, false, null, null, null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, null, 65011711);
        }
        // The cleared list keeps the order and size of lineItems and replaces the cart's lines.
        if (cartDiscount == null) {
            final ArrayList<RecordBase> clearedLines = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(lineItems, 10));
            for (final RecordBase line : (List<RecordBase>) lineItems) {
                clearedLines.add(CoroutineRunner.clearCartDiscount(line));
            }
            return Cart.copy(cart, null, false, null, null, clearedLines, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, null, null, 67108799);
        }
        if (cartDiscount instanceof DollarDiscount) {
            final DollarDiscount dollarDiscount = (DollarDiscount) cartDiscount;
            final DollarValue discountValue = dollarDiscount.amount;
            // A zero dollar amount is handled like a missing discount rather than being passed to
            // the distributor.
            if (discountValue.equals(DollarValue.ZERO)) {
                final ArrayList<RecordBase> clearedLines = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(lineItems, 10));
                for (final RecordBase line : (List<RecordBase>) lineItems) {
                    clearedLines.add(CoroutineRunner.clearCartDiscount(line));
                }
                return Cart.copy(cart, null, false, null, null, clearedLines, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, null, null, 65011647);
            }
            // zip pairs each line with the share at the same index and stops at the shorter of the
            // two lists.
            final List amountsDistributed = AmountDistributor.distribute(discountValue, lineItems,
                    LineAmountAvailableForDiscount.INSTANCE,
                    AppliesToLine.INSTANCE);
            final Uuid discountId = dollarDiscount.discountId;
            final ArrayList zip = (java.util.ArrayList) kotlin.collections.CollectionsKt.zip(lineItems, amountsDistributed);
            final ArrayList<RecordBase> discountedLines = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(zip, 10));
            for (final Pair pair : (ArrayList<Pair>) zip) {
                final RecordBase item = (RecordBase) pair.component1();
                final DollarValue amount = (DollarValue) pair.component2();
                // A null share or one equal to DollarValue.ZERO clears the line; any other share
                // becomes a CartDiscount tagged with the discount's id. For example, shares of
                // 6.00, zero and 4.00 leave the middle line cleared and give the other two the
                // same discountId.
                discountedLines.add(!Intrinsics.areEqual(amount, DollarValue.ZERO) && amount != null
                        ? BigDecimalConverter.copyItem(item, null, null, null, null,
                        ItemCopier.copy(item.getConfig(), null, new CartDiscount(amount, discountId), null, null, null, null, 125), 31)
                        : CoroutineRunner.clearCartDiscount(item));
            }
            return Cart.copy(cart, null, false, null, null, discountedLines, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, null, null, null, 67108799);
        }
        if (cartDiscount instanceof PercentDiscount) {
            final PercentDiscount percentDiscount = (PercentDiscount) cartDiscount;
            final BigDecimal percentValue = percentDiscount.percent;
            // A zero percent clears every line, exactly as the missing-discount branch does.
            if (percentValue.compareTo(BigDecimal.Companion.getZERO()) == 0) {
                final ArrayList<RecordBase> clearedLines = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(lineItems, 10));
                for (final RecordBase line : (List<RecordBase>) lineItems) {
                    clearedLines.add(CoroutineRunner.clearCartDiscount(line));
                }
                return Cart.copy(cart, null, false, null, null, clearedLines, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, null, null, 65011647);
            }
            final ArrayList<RecordBase> discountedLines = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(lineItems, 10));
            for (RecordBase record : (List<RecordBase>) lineItems) {
                final Uuid discountId = percentDiscount.discountId;
                // Lines that fail isCartDiscountable are added back as they are, neither cleared
                // nor given a new share.
                if (CoroutineRunner.isCartDiscountable(record)) {
                    // The percentage applies to what is left after the line's other discounts.
                    final BigDecimal total = record.getState().amount.value.subtract(CoroutineRunner.priorDiscounts(record).value);
                    // When the line's other discounts use up its whole amount or more, the cart
                    // discount is cleared rather than stored as zero or negative.
                    if (total.compareTo(BigDecimal.Companion.getZERO()) <= 0) {
                        record = CoroutineRunner.clearCartDiscount(record);
                    } else {
                        // The remainder is multiplied by the percent value as stored and rounded
                        // to cents, half away from zero. A remainder of 19.99 with a percent value
                        // of 0.1 gives 1.999, stored as 2.00; a remainder of 0.25 with 0.1 gives
                        // 0.025, stored as 0.03.
                        final DollarValue amount = new DollarValue(total.multiply(percentValue).roundToDigitPositionAfterDecimalPoint(2L, RoundingMode.ROUND_HALF_AWAY_FROM_ZERO));
                        record = BigDecimalConverter.copyItem(record, null, null, null, null,
                                ItemCopier.copy(record.getConfig(), null, new CartDiscount(amount, discountId), null, null, null, null, 125), 31);
                    }
                }
                discountedLines.add(record);
            }
            return Cart.copy(cart, null, false, null, null, discountedLines, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, null, null, null, 67108799);
        }
        Unreachable.noWhenBranchMatched();
        return null;
    }
}
