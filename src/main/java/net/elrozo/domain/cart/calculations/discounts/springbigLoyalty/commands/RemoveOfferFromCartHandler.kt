/*
 * Removes offers from the cart by building a cart pipeline from a reducer plus the injected
 * context and config, then running it with the command and the settings read from the repository.
 * The general removal hands its work to RemoveItemReducer and reports only success or the
 * pipeline's error. The Springbig removal supplies its own reducer, which checks the cart's state
 * and customer before filtering the offer out. That reducer also records in a local flag whether
 * anything was dropped, so the result can tell Removed from NothingToRemove.
 */
package net.elrozo.domain.cart.calculations.discounts.springbigLoyalty.commands

import net.elrozo.domain.cart.pipelines.CartPipelineMappers
import unnamed.CartContext
import unnamed.CartRepository2
import net.elrozo.domain.covaresult.CovaResult.Failure
import unnamed.IHandleRemoveOfferFromCart
import unnamed.CartPipeline
import unnamed.RemoveItemReducer
import unnamed.RemoveOfferFromCartCmd
import unnamed.RemoveSpringbigOfferFromCart
import unnamed.RemoveSpringbigOfferFromCartResult
import unnamed.SaleStatus
import net.elrozo.domain.covaresult.Result2
import net.elrozo.domain.covaresult.CovaResult.Success

class RemoveOfferFromCartHandler(val context: CartContext, val config: CartPipeline, val currentSettings: CartRepository2) : IHandleRemoveOfferFromCart {
    override suspend fun handle(cmd: RemoveOfferFromCartCmd): Result2<Unit, Any?> {
        val handler = CartPipelineMappers.createPipeline(RemoveItemReducer(), context, config)
        val settings = currentSettings.getSettings()
        return when (val result = handler(cmd, settings)) {
            is Success -> Success(Unit)
            is Failure -> Failure(result.error)
        }
    }

    /**
     * The cart screen's removal of a Springbig offer it shows: every entry of the cart equal to the
     * offer is dropped (Removed); a cart without it is left as it is (NothingToRemove). As for
     * handle(RemoveOfferFromCartCmd), the cart must be open for edit and have a customer.
     */
    override suspend fun handle(cmd: RemoveSpringbigOfferFromCart): Result2<RemoveSpringbigOfferFromCartResult, Any?> {
        // Written only in the reducer's filter branch and read after the pipeline returns, so it
        // stays false when either check fails.
        var removed = false
        val handler = CartPipelineMappers.createPipeline({ state: unnamed.Cart, command: RemoveSpringbigOfferFromCart ->
            when {
                state.cartStatus !is SaleStatus.OpenForEdit -> Failure(SpringbigRemovalFailure.CartInInvalidState.INSTANCE)
                state.customer == null -> Failure(SpringbigRemovalFailure.NoCustomer.INSTANCE)
                else -> {
                    val kept = state.springbigLoyaltyRewardsAndOffers.filterNot { it == command.offer }
                    // Compares list sizes: with entries [A, B, A] and offer A, two entries go and
                    // kept has one, so this is true.
                    removed = kept.size != state.springbigLoyaltyRewardsAndOffers.size
                    Success(state.copy(springbigLoyaltyRewardsAndOffers = kept))
                }
            }
        }, context, config)
        return when (val result = handler(cmd, currentSettings.getSettings())) {
            is Success -> Success(if (removed) RemoveSpringbigOfferFromCartResult.Removed else RemoveSpringbigOfferFromCartResult.NothingToRemove)
            is Failure -> Failure(result.error)
        }
    }
}
