/*
 * Applies a discount request by building a cart pipeline around a new StateTransitionReducer and
 * invoking it with the request and the repository's settings.
 */
package net.elrozo.domain.cart.commands.discounts

import net.elrozo.domain.cart.pipelines.createPipeline
import net.elrozo.domain.covaresult.CovaResult
import unnamed.Cart
import unnamed.CartContext
import unnamed.CartPipeline
import unnamed.CartRepository2
import unnamed.DiscountCommand
import unnamed.DiscountRequest
import unnamed.StateTransitionReducer

class SetCalculatedLineItemDiscountCommand(
    private val runtime: CartContext,
    private val pipeline: CartPipeline,
    private val cartRepository: CartRepository2,
) : DiscountCommand<DiscountRequest> {
    override suspend fun handle(action: DiscountRequest): CovaResult<Cart, Any?> {
        // A new reducer on each call keeps one request's transition state out of the next.
        val transaction = StateTransitionReducer()
        // The CovaResult is returned as it is, so a failure reaches the caller instead of being
        // thrown here.
        return createPipeline(transaction, runtime, pipeline).invoke(action, cartRepository.getSettings())
    }
}
