package com.dorlelia.pos.checkout.rhs.loyalty.springbig

import unnamed.AddOfferToCartCommand
import unnamed.AddRewardToCartCommand
import unnamed.CartPricing
import unnamed.CartRepository
import net.elrozo.domain.covaresult.CovaResult.Failure
import unnamed.Offer
import net.elrozo.domain.covaresult.CovaResult
import unnamed.Reward
import net.elrozo.domain.covaresult.CovaResult.Success
import unnamed.w37

/**
 * Actions for offers and rewards picked in the Springbig loyalty bar. Each one adds the item to
 * the cart whose id is held in cartId.
 */
object SpringbigLoyaltyBarActions {

    suspend fun onOfferSelected(
        cartRepository: CartPricing,
        cartId: w37<Long>,
        loading: w37<Boolean>,
        offer: Offer
    ): CovaResult<Unit, Unit> {
        val addOfferToCartCommand = AddOfferToCartCommand(
            cartId = cartId.value,
            offer = offer
        )

        // loading is set to false once the cart has answered, whether it accepts the offer
        // or not.
        val outcome = when (val result = cartRepository.invoke(addOfferToCartCommand)) {
            is Success -> {
                loading.value = false
                Success(Unit)
            }
            is Failure -> {
                loading.value = false
                Failure(result.value)
            }
        }
        // The failure details are not passed on to the caller
        return when (outcome) {
            is Success -> Success(outcome.value)
            is Failure -> Failure(Unit)
        }
    }

    suspend fun onRewardSelected(
        cartRepository: CartRepository,
        cartId: w37<Long>,
        loading: w37<Boolean>,
        reward: Reward
    ): CovaResult<Unit, Unit> {
        val addRewardToCartCommand = AddRewardToCartCommand(
            cartId = cartId.value,
            reward = reward
        )

        // Same rule as for offers: loading is cleared on success and on failure.
        val outcome = when (val result = cartRepository.invoke(addRewardToCartCommand)) {
            is Success -> {
                loading.value = false
                Success(Unit)
            }
            is Failure -> {
                loading.value = false
                Failure(result.value)
            }
        }
        // The failure details are not passed on to the caller
        return when (outcome) {
            is Success -> Success(outcome.value)
            is Failure -> Failure(Unit)
        }
    }
}
