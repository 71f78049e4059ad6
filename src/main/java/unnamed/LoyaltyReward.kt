package unnamed

import net.elrozo.domain.cart.models.TaxApplication
import kotlin.uuid.Uuid

/** A loyalty reward the company offers: its id, name, points needed, amount and discount. */
data class LoyaltyReward(
    @JvmField val id: Int,
    @JvmField val name: String,
    @JvmField val pointsRequired: Int,
    @JvmField val amount: DollarValue,
    @JvmField val discountId: Uuid,
) {
    /** The points a redemption of this reward spends: the points it needs (as the pre-tax loyalty lines send them). */
    @JvmField val pointsRedeemed: Int = pointsRequired
}

/** A loyalty reward's key in the reward table: its id. */
data class RewardKey(@JvmField val id: Int)

/** The company's loyalty rewards by key, and whether rewards apply before or after tax. */
data class LoyaltyRewardMap(
    val rewardMap: Map<RewardKey, LoyaltyReward>,
    val taxApplication: TaxApplication,
)
