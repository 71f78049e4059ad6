package com.dorlelia.pos.utilities.receiptsV2

import unnamed.AmountOffReward
import unnamed.AmountOffValue
import unnamed.DollarValue
import unnamed.LoyaltyRewardValue
import unnamed.Money
import unnamed.PercentOffReward
import unnamed.PercentOffValue
import unnamed.PercentReward
import unnamed.PercentValue
import unnamed.RefundInvoice
import unnamed.displayName
import unnamed.pointsCost
import unnamed.rewardId

/**
 * A loyalty reward of the refunded sale as the refund's receipt and e-mail list it
 * (LocalReceiptGeneratorV2): its name, its value, the points it cost, the amount the refunded
 * lines give back of it, and whether it went unredeemed (no refunded line carries a share of it).
 */
data class RefundedReward(
    @JvmField val name: String,
    @JvmField val value: LoyaltyRewardValue,
    @JvmField val pointsCost: Int,
    @JvmField val amount: Money,
    @JvmField val isUnredeemed: Boolean,
)

/**
 * The refunded sale's loyalty rewards (its invoice's loyaltyRewards), each with the sum of the
 * refunded lines' shares of it (their LoyaltyDiscountAdjustments by reward id). The refund
 * calculation itself carries no rewards (the server's answer holds none), so they are read from
 * the sale; a reward no refunded line shares in is unredeemed with a zero amount, as the sale's
 * receipt reads a reward no line carries.
 */
fun RefundInvoice.rewardRefunds(): List<RefundedReward> {
    val sharesByReward = refundCalculation.lines.flatMap { it.rewardAdjustments }.groupBy { it.rewardId }
    return originalInvoice.loyaltyRewards.map { reward ->
        val value =
            when (reward) {
                is PercentOffReward -> PercentOffValue(reward.value)
                is PercentReward -> PercentValue(reward.value)
                is AmountOffReward -> AmountOffValue(Money(reward.value))
            }
        val shares = sharesByReward[reward.rewardId()]
        val amount = shares.orEmpty().fold(DollarValue.ZERO) { sum, share -> sum.plus(share.amount) }
        RefundedReward(reward.displayName(), value, reward.pointsCost(), amount, shares == null)
    }
}
