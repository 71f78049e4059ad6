/*
 * Immutable record of one SpringBig discount applied to a line item: line item id, loyalty reward
 * number, discount id and amount. Equality and hashing use all four fields.
 */
package unnamed;

import java.math.BigDecimal;
import kotlin.jvm.internal.Intrinsics;

public final class LineItemSpringBigAppliedDiscountEntity {
    public final BigDecimal amount;
    public final String lineItemId;
    public final int loyaltyRewardNumber;
    public final long springBigDiscountId;

    public LineItemSpringBigAppliedDiscountEntity(String lineItemId, int loyaltyRewardNumber, long springBigDiscountId, BigDecimal amount) {
        // Calling getClass throws NullPointerException for a null line item id; amount gets no
        // such check.
        lineItemId.getClass();
        this.lineItemId = lineItemId;
        this.loyaltyRewardNumber = loyaltyRewardNumber;
        this.springBigDiscountId = springBigDiscountId;
        this.amount = amount;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof LineItemSpringBigAppliedDiscountEntity) {
                LineItemSpringBigAppliedDiscountEntity lineItemSpringBigAppliedDiscountEntity = (LineItemSpringBigAppliedDiscountEntity) obj;
                // BigDecimal.equals compares scale too, so amounts 1.0 and 1.00 make two entities
                // unequal.
                if (Intrinsics.areEqual(this.lineItemId, lineItemSpringBigAppliedDiscountEntity.lineItemId) && this.loyaltyRewardNumber == lineItemSpringBigAppliedDiscountEntity.loyaltyRewardNumber && this.springBigDiscountId == lineItemSpringBigAppliedDiscountEntity.springBigDiscountId && this.amount.equals(lineItemSpringBigAppliedDiscountEntity.amount)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        long discountId = this.springBigDiscountId;
        // Uses the 31-multiplier chain: ((idHash * 31 + reward) * 31 + foldedDiscountId) * 31 +
        // amountHash. The long discount id is folded by XOR of its high and low halves, so an id
        // of 1 contributes 1 and an id of 2^32 also contributes 1.
        return this.amount.hashCode() + (((((this.lineItemId.hashCode() * 31) + this.loyaltyRewardNumber) * 31) + ((int) (discountId ^ (discountId >>> 32)))) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = MessageFormatter.startBuilder("LineItemSpringBigAppliedDiscountEntity(lineItemId=", this.lineItemId, ", loyaltyRewardNumber=", this.loyaltyRewardNumber, ", springBigDiscountId=");
        builder.append(this.springBigDiscountId);
        builder.append(", amount=");
        builder.append(this.amount);
        builder.append(")");
        return builder.toString();
    }
}
