/*
 * Checks whether a loyalty reward can be added to an open cart and, if every check passes, returns
 * a copy of the cart with the reward appended. The handler loads the reward table and the tax
 * application mode from the LoyaltyRewardsSource and looks up the command's reward. It then runs
 * checks in a fixed order: cart status, item presence, per-mode tax and total limits, and finally
 * the rounding adjustment against points required. The first failing check returns its own Failure
 * code and skips the rest.
 */
package net.elrozo.domain.cart.commands.loyalty

import com.ionspin.kotlin.bignum.decimal.BigDecimal
import net.elrozo.domain.cart.models.TaxApplication
import unnamed.Cart
import unnamed.LoyaltyRewardsSource
import unnamed.SaleStatus
import unnamed.CommandHandler
import unnamed.DollarValue
import net.elrozo.domain.covaresult.CovaResult.Failure
import unnamed.IntegratedGiftCard
import net.elrozo.domain.covaresult.CovaResult
import unnamed.RewardKey
import net.elrozo.domain.covaresult.CovaResult.Success
import unnamed.LineTax2
import unnamed.SingletonBase
import unnamed.TryAddRewardCommand
import unnamed.calculateLineTotal
import unnamed.computeRoundingAdjustment
import unnamed.computeTaxTotalsFromTaxes
import unnamed.computeTotalTaxes
import unnamed.hasBatchTaxWithId
import unnamed.isTaxableItem
import unnamed.sumLineTaxes

internal class HandleTryAddRewardToCurrentCartCommand(
    private val cartRepository: LoyaltyRewardsSource
) : CommandHandler<TryAddRewardCommand, Cart> {

    override suspend fun handle(cart: Cart, command: TryAddRewardCommand): CovaResult<Cart, LoyaltyResult> {
        val status = cart.cartStatus

        // Any status other than OpenForEdit fails with RewardNotApplicable before the rewards
        // source is queried.
        if (status !is SaleStatus.OpenForEdit) {
            return Failure(LoyaltyResult.RewardNotApplicable.INSTANCE)
        }

        val (rewards, taxApplication) = cartRepository.getLoyaltyRewards()
        // An id missing from the table ends the command with RewardLimit.
        val reward = rewards[RewardKey(command.rewardId)]
            ?: return Failure(LoyaltyResult.RewardLimit.INSTANCE)

        val rewardValue = reward.amount.value

        when (taxApplication) {
            TaxApplication.PreTax -> {
                // True when no line is taxable, so a pre-tax reward needs at least one taxable
                // item while a post-tax one only needs a non-empty cart.
                val taxableItems = cart.lineItems.none {
                    it.isTaxableItem()
                }
                if (taxableItems) {
                    return Failure(LoyaltyResult.RewardApplied.INSTANCE)
                }
            }
            TaxApplication.PostTax -> {
                if (cart.lineItems.isEmpty()) {
                    return Failure(LoyaltyResult.RewardApplied.INSTANCE)
                }
            }
        }

        when (taxApplication) {
            TaxApplication.PreTax -> {
                // A reward id already present as a batch tax fails with NoReward.
                if (cart.hasBatchTaxWithId(reward.id)) {
                    return Failure(LoyaltyResult.NoReward.INSTANCE)
                }

                val cartTax = cart.sumLineTaxes()
                if (cartTax.value < rewardValue) {
                    return Failure(LoyaltyResult.RewardUnknown.INSTANCE)
                }

                // Gift-card lines are excluded: lines of 30 and 20 plus a 50 gift card total 50,
                // so a reward of 60 fails with RewardConflict.
                val cartTotal = cart.lineItems
                    .filterNot { it is IntegratedGiftCard }
                    .fold(BigDecimal.ZERO) { acc, it -> acc + it.calculateLineTotal().value }
                    .let { DollarValue(it) }
                if (cartTotal.value < rewardValue) {
                    return Failure(LoyaltyResult.RewardConflict.INSTANCE)
                }
            }
            TaxApplication.PostTax -> {
                val cartTax = cart.computeTotalTaxes()

                if (cartTax.value < rewardValue) {
                    return Failure(LoyaltyResult.RewardUnknown.INSTANCE)
                }
                val cartTotal = cart.lineItems
                    .filterNot { it is IntegratedGiftCard }
                    .fold(BigDecimal.ZERO) { acc, it -> acc + it.calculateLineTotal().value }
                    .let { DollarValue(it) }

                // Under the First pricing scheme this sums the LineTax2 entries whose isExempt is
                // false, on non-gift-card lines only; under the Second scheme nothing is
                // subtracted.
                val exemptAmount = when (cart.settings.pricingScheme) {
                    is SingletonBase.First -> {
                        cart.lineItems
                            .filterNot { it is IntegratedGiftCard }
                            .flatMap { it.entries.filterIsInstance<LineTax2>() }
                            .filterNot { it.isExempt }
                            .fold(BigDecimal.ZERO) { acc, it -> acc + it.amount.value }
                            .let { DollarValue(it) }
                    }
                    is SingletonBase.Second -> DollarValue.ZERO
                }

                // Example: a total of 100, a subtracted amount of 5 and computed tax totals of 13
                // give 108, so a reward of 108 passes and 109 fails.
                val cartTotalAfterTax = cartTotal - exemptAmount + cart.computeTaxTotalsFromTaxes()
                if (cartTotalAfterTax.value < rewardValue) {
                    return Failure(LoyaltyResult.RewardConflict.INSTANCE)
                }
            }
        }

        val cartRoundingRestriction = cart.computeRoundingAdjustment()
        // The reward's pointsRequired may equal the rounding adjustment but not exceed it.
        if (cartRoundingRestriction < reward.pointsRequired) {
            return Failure(LoyaltyResult.RewardExpired.INSTANCE)
        }

        // Rewards already on the cart are kept and the new one goes last, in a fresh list used
        // only by the copy.
        val updatedRewards = cart.loyaltyRewards.toMutableList()
        updatedRewards.add(reward)

        val toReturn = cart.copy(loyaltyRewards = updatedRewards)

        return Success(toReturn)
    }
}
