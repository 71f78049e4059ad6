/*
 * Orders offers by their fixed reward amount in descending order. None and percent rewards count
 * as DollarValue.ZERO.
 */
package unnamed;

import net.elrozo.domain.cart.calculations.discounts.springbigLoyalty.RewardValue;

import java.util.Comparator;

public final class LoyaltyDiscountComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        DollarValue dollarValue;
        DollarValue dollarValue2;
        // obj2's reward is read first and passed as the first argument to compareValues, which
        // reverses the order. Example: A fixed at 5 and B fixed at 10 give compare(A, B) =
        // compareValues(10, 5) > 0, so B sorts before A.
        RewardValue rewardValue = ((OfferBase) obj2).getReward();
        if (rewardValue instanceof FixedRewardValue) {
            RewardValue rewardValue2 = ((OfferBase) obj2).getReward();
            rewardValue2.getClass();
            dollarValue = ((FixedRewardValue) rewardValue2).amount;
        } else {
            // Any reward type other than fixed, None or percent goes to Unreachable.raise(), and 0
            // is returned if that call returns.
            if (!kotlin.jvm.internal.Intrinsics.areEqual(rewardValue, RewardValue.None.NONE) && !(rewardValue instanceof PercentRewardValue)) {
                Unreachable.raise();
                return 0;
            }
            DollarValue.Companion.getClass();
            dollarValue = DollarValue.ZERO;
        }
        RewardValue rewardValue3 = ((OfferBase) obj).getReward();
        if (rewardValue3 instanceof FixedRewardValue) {
            RewardValue rewardValue4 = ((OfferBase) obj).getReward();
            rewardValue4.getClass();
            dollarValue2 = ((FixedRewardValue) rewardValue4).amount;
        } else {
            if (!kotlin.jvm.internal.Intrinsics.areEqual(rewardValue3, RewardValue.None.NONE) && !(rewardValue3 instanceof PercentRewardValue)) {
                Unreachable.raise();
                return 0;
            }
            DollarValue.Companion.getClass();
            dollarValue2 = DollarValue.ZERO;
        }
        return kotlin.comparisons.ComparisonsKt.compareValues(dollarValue, dollarValue2);
    }
}
