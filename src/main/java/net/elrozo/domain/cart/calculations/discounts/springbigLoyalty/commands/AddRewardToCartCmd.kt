/*
 * Checks that a cart can take a Springbig loyalty reward, prices the reward, then asks the data
 * service to redeem it and returns the updated cart or a typed outcome. The checks short-circuit
 * in order, so a locked cart without a customer reports CartInInvalidState, not NoCustomer. The
 * data service is called only when the cart is editable, has a customer, holds no loyalty entry
 * yet and the discount fits the limit.
 */
package net.elrozo.domain.cart.calculations.discounts.springbigLoyalty.commands

import com.dorlelia.pos.dataservices.SpringbigDataService
import net.elrozo.domain.covaresult.map
import net.elrozo.domain.cart.calculations.discounts.springbigLoyalty.applyContextToRewards
import net.elrozo.domain.cart.calculations.discounts.springbigLoyalty.sumTotals
import unnamed.AddRewardToCartCommand
import unnamed.Cart
import unnamed.CartResult
import unnamed.CartResultMapper
import net.elrozo.domain.covaresult.CovaResult.Failure
import unnamed.SaleStatus
import net.elrozo.domain.covaresult.CovaResult.Success
import kotlin.collections.asList
import unnamed.findInvoiceTiming

internal suspend fun addRewardToCart(
    dataService: SpringbigDataService,
    cart: Cart,
    command: AddRewardToCartCommand
): CartResult<Cart> {
    if (cart.cartStatus !is SaleStatus.OpenForEdit) {
        return Failure(SpringbigCommandOutcome.CartInInvalidState.INSTANCE)
    }
    val customer = cart.customer ?: return Failure(SpringbigCommandOutcome.NoCustomer.INSTANCE)

    if (cart.springbigLoyaltyRewardsAndOffers.isNotEmpty()) {
        return Failure(SpringbigCommandOutcome.OfferAlreadyOnCart.INSTANCE)
    }

    val loyaltyContext = cart.sumTotals()

    // Only the first priced entry is used, and first() throws if the list comes back empty.
    val applied = applyContextToRewards(
        loyaltyContext,
        command.loyaltyPoints,
        cart.settings.springBigLoyaltyTaxApplication,
        listOf(command.reward),
        cart.lineItems
    ).first()

    if (applied.discount > loyaltyContext.limit) {
        return Failure(SpringbigCommandOutcome.DiscountTooLarge.INSTANCE)
    }

    val redeemed = (dataService as SpringbigDataService).redeemReward(
        customer.uuid,
        command.reward,
        cart.metaData.findInvoiceTiming()?.reference
    ).map(CartResultMapper(cart, 1))

    // Every redemption error becomes RedemptionFailed, and the service's own error is dropped.
    return when (redeemed) {
        is Success -> Success(redeemed.value)
        is Failure -> Failure(SpringbigCommandOutcome.RedemptionFailed.INSTANCE)
    }
}
