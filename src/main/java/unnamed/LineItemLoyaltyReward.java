/*
 * Immutable value record of a loyalty reward applied to a line item, holding the line item id,
 * reward number, loyalty id and amount, with equals, hashCode and toString based on those values.
 */
package unnamed;

import java.math.BigDecimal;
import kotlin.jvm.internal.Intrinsics;

public final class LineItemLoyaltyReward {
    public final String lineItemId;
    public final int loyaltyRewardNumber;
    public final int loyaltyId;
    public final BigDecimal amount;

    public LineItemLoyaltyReward(String lineItemId, int loyaltyRewardNumber, int loyaltyId, BigDecimal amount) {
        super();
        // A null line item id throws NullPointerException here; amount is not checked.
        lineItemId.getClass();
        this.lineItemId = lineItemId;
        this.loyaltyRewardNumber = loyaltyRewardNumber;
        this.loyaltyId = loyaltyId;
        this.amount = amount;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LineItemLoyaltyReward) || !Intrinsics.areEqual(this.lineItemId, ((LineItemLoyaltyReward)obj).lineItemId) || this.loyaltyRewardNumber != ((LineItemLoyaltyReward)obj).loyaltyRewardNumber || this.loyaltyId != ((LineItemLoyaltyReward)obj).loyaltyId) {
            return false;
        }
        // BigDecimal.equals also compares scale, so amounts 1.0 and 1.00 make two records unequal.
        return this.amount.equals(((LineItemLoyaltyReward)obj).amount);
    }

    @Override
    public final int hashCode() {
        // Combines the fields with factor 31 in the order id, reward number, loyalty id and
        // amount; for example, id hash 1, reward 2, loyalty 3 and amount hash 4 give ((1*31 +
        // 2)*31 + 3)*31 + 4 = 31810.
        return this.amount.hashCode() + (Integer.hashCode(this.loyaltyId) + (this.loyaltyRewardNumber + this.lineItemId.hashCode() * 0x1F) * 0x1F) * 0x1F;
    }

    @Override
    public final String toString() {
        // The label printed is LineItemLoyaltyRewardEntity, which differs from the class name.
        return TextBuilders.begin("LineItemLoyaltyRewardEntity(lineItemId=", this.lineItemId, ", loyaltyRewardNumber=", this.loyaltyRewardNumber, ", loyaltyId=")
                .append(this.loyaltyId).append(", amount=").append(this.amount).append(")").toString();
    }
}
