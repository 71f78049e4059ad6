package net.elrozo.domain.cart.calculations.discounts.springbigLoyalty.commands

import unnamed.Reward2
import net.elrozo.domain.covaresult.map
import unnamed.Cart
import net.elrozo.domain.covaresult.CovaResult.Failure
import net.elrozo.domain.cart.calculations.discounts.springbigLoyalty.commands.RemoveRewardFromCartCmd
import net.elrozo.domain.covaresult.Result2
import unnamed.SaleStatus
import unnamed.CustomerDetails
import unnamed.LoyaltyDiscountBase
import com.dorlelia.pos.dataservices.SpringbigDataService
import net.elrozo.domain.covaresult.CovaResult.Success

suspend fun removeRewardFromCart(
    dataService: SpringbigDataService,
    cart: Cart,
    cmd: RemoveRewardFromCartCmd
): Result2<Cart, SpringbigRemovalFailure> {
    // Removal is only allowed on an open sale; other statuses fail before any remote call.
    if (cart.cartStatus !is SaleStatus.OpenForEdit) {
        return Failure(SpringbigRemovalFailure.CartInInvalidState.INSTANCE)
    }

    // The reward is cancelled against the customer's id.
    val customer = cart.customer ?: return Failure(SpringbigRemovalFailure.NoCustomer.INSTANCE)

    // The cart changes only after cancelReward succeeds; any failure becomes RemovalFailed.
    when(val result = dataService.cancelReward(customer.profile.id, cart.springbigLoyaltyRewardsAndOffers.last() as LoyaltyDiscountBase).map { withRewardRemoved(cart, cmd) }) {
        is Success -> return Success(result.value)
        is Failure -> return Failure(SpringbigRemovalFailure.RemovalFailed.INSTANCE)
    }
}

/**
 * The cart without the Springbig reward just cancelled: a cart holds at most one Springbig reward
 * or offer (see addRewardToCart), the last entry of its list.
 */
private fun withRewardRemoved(cart: Cart, cmd: RemoveRewardFromCartCmd): Cart =
    cart.copy(springbigLoyaltyRewardsAndOffers = cart.springbigLoyaltyRewardsAndOffers.dropLast(1))

/** Removes a Springbig reward from the current cart and cancels it (see RemoveRewardFromCartHandler). */
data class RemoveRewardFromCartCmd(@JvmField val reward: Reward2)
