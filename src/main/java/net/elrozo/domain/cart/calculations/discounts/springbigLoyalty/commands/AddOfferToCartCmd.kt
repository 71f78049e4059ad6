/*
 * Checks that a cart can take a Springbig loyalty offer, prices the offer, then asks the data
 * service to redeem it and returns the updated cart or a typed failure. The checks short-circuit
 * in order, so a locked cart with no customer reports CartInInvalidState, not NoCustomer. The data
 * service is called only when the cart is editable, has a customer, holds no loyalty entry yet and
 * the discount fits the limit.
 */
package net.elrozo.domain.cart.calculations.discounts.springbigLoyalty.commands

import com.dorlelia.pos.dataservices.SpringbigDataService
import net.elrozo.domain.covaresult.map
import net.elrozo.domain.cart.calculations.discounts.springbigLoyalty.applyContextToRewards
import net.elrozo.domain.cart.calculations.discounts.springbigLoyalty.sumTotals
import unnamed.AddOfferToCartCommand
import unnamed.Cart
import unnamed.CartResult
import unnamed.CartResultMapper
import net.elrozo.domain.covaresult.CovaResult.Failure
import unnamed.SaleStatus
import net.elrozo.domain.covaresult.CovaResult.Success
import kotlin.collections.asList
import unnamed.findInvoiceTiming

internal suspend fun addOfferToCart(
    dataService: SpringbigDataService,
    cart: Cart,
    command: AddOfferToCartCommand
): CartResult<Cart> {
    if (cart.cartStatus !is SaleStatus.OpenForEdit) {
        return Failure(SpringbigCommandFailure.CartInInvalidState.INSTANCE)
    }
    val customer = cart.customer ?: return Failure(SpringbigCommandFailure.NoCustomer.INSTANCE)

    if (cart.springbigLoyaltyRewardsAndOffers.isNotEmpty()) {
        return Failure(SpringbigCommandFailure.OfferAlreadyOnCart.INSTANCE)
    }

    val loyaltyContext = cart.sumTotals()

    val applied = applyContextToRewards(
        loyaltyContext,
        command.loyaltyPoints,
        cart.settings.springBigLoyaltyTaxApplication,
        listOf(command.offer),
        cart.lineItems
    ).first()

    // Equality passes: with a limit of 10, a discount of 10 is redeemed and 10.01 is rejected.
    if (applied.discount > loyaltyContext.limit) {
        return Failure(SpringbigCommandFailure.DiscountTooLarge.INSTANCE)
    }

    val redeemed = dataService.redeemOffer(
        customer.uuid,
        command.offer,
        cart.metaData.findInvoiceTiming()?.reference
    ).map(CartResultMapper(cart, 0))

    // Every redemption error becomes RedemptionFailed, and the service's own error is dropped.
    return when (redeemed) {
        is Success -> Success(redeemed.value)
        is Failure -> Failure(SpringbigCommandFailure.RedemptionFailed.INSTANCE)
    }
}
