package unnamed

import java.math.BigDecimal

/**
 * A loyalty reward as a sale's e-mail receipt lists it (LocalReceiptGeneratorV2): the reward's
 * name, its value (a percent, a percent off or an amount off), the points it cost, the amount it
 * took off the sale, and whether it went unredeemed.
 */
data class EmailLoyaltyReward(
    @JvmField val name: String,
    @JvmField val value: LoyaltyRewardValue,
    @JvmField val pointsCost: Int,
    @JvmField val redeemedAmount: BigDecimal,
    @JvmField val isUnredeemed: Boolean,
)
