/*
 * Turns a CartState into a ManualLineDiscountCart in which each line's manual discount is rebuilt
 * as a fixed dollar amount. Each item is copied with a fresh config: items without a status get a
 * null discount, and items with one get a ManualDiscount whose value is worked out from its
 * discount mode and which keeps the status uuid. The rebuilt items are passed to Cart.copy and the
 * copy is wrapped as the result.
 */
package unnamed;

import com.ionspin.kotlin.bignum.decimal.RoundingMode;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.uuid.Uuid;
import kotlin.collections.CollectionsKt;

public final class PriceRoundingMapper implements g74 {
    @Override
    public final Object invoke(Object obj) {
        CartState inState = (CartState) obj;
        Cart cart = inState.cart;
        Iterable iterable = cart.lineItems;
        LineItem3 lineItem;
        // collectionSizeOrDefault uses the iterable's size when it is a Collection and 10
        // otherwise, so the list is sized up front.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            LineItem3 item = (LineItem3) it.next();
            ManualDiscount2 status = item.getStatus();
            ItemCopier config;
            if (status == null) {
                config = item.getConfig();
                // A line with no status still goes through ItemCopier.copy, with a null discount.
                lineItem = BigDecimalConverter.copyLineItem(item, null, null, null, null, ItemCopier.copy(config, null, null, null, null, null, null, 126), 31);
            } else {
                DiscountMode discountMode = status.discountMode;
                config = item.getConfig();
                DollarValue dollarValue;
                if (discountMode instanceof ManualDiscountMode) {
                    // Unit price times line quantity, times the mode amount, rounded to 2 decimals
                    // half away from zero. Example: 3.35 × 3 = 10.05, × 0.15 = 1.5075, giving
                    // 1.51; a tie such as 0.125 becomes 0.13 and -0.125 becomes -0.13.
                    com.ionspin.kotlin.bignum.decimal.BigDecimal discountAmount = item.getState().price.multipliedBy(BigDecimalConverter.lineQuantity(item)).amount.multiply(((ManualDiscountMode) discountMode).amount).roundToDigitPositionAfterDecimalPoint(2L, RoundingMode.ROUND_HALF_AWAY_FROM_ZERO);
                    dollarValue = new DollarValue(discountAmount);
                } else if (discountMode instanceof NoDiscountMode) {
                    // A NoDiscountMode value is used as stored, with no rounding.
                    dollarValue = ((NoDiscountMode) discountMode).value;
                } else if (discountMode instanceof PercentDiscountMode) {
                    // The rate times the line total, rounded the same way. Example: rate 0.1 on a
                    // total of 12.35 gives 1.235, which becomes 1.24.
                    com.ionspin.kotlin.bignum.decimal.BigDecimal discountAmount2 = ((PercentDiscountMode) discountMode).rate.amount.multiply(CartLineAccessor.toDecimal(BigDecimalConverter.lineTotal(item))).roundToDigitPositionAfterDecimalPoint(2L, RoundingMode.ROUND_HALF_AWAY_FROM_ZERO);
                    dollarValue = new DollarValue(discountAmount2);
                } else {
                    // Any other DiscountMode subtype goes to Unreachable.noMatchingBranch; the
                    // null return is reached only if that call returns.
                    Unreachable.noMatchingBranch();
                    return null;
                }
                Uuid discountId = status.uuid;
                // The status uuid is carried into the new discount, so its id survives the
                // rebuild.
                ManualDiscount manualDiscount = new ManualDiscount(dollarValue, discountId);
                lineItem = BigDecimalConverter.copyLineItem(item, null, null, null, null, ItemCopier.copy(config, manualDiscount, null, null, null, null, null, 126), 31);
            }
            arrayList.add(lineItem);
        }
        Cart copiedCart = Cart.copy(cart, null, false, null, null, arrayList, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, 67108799);
        return new ManualLineDiscountCart(copiedCart);
    }
}
