package net.elrozo.domain.cart.calculations.discounts.springbigLoyalty.commands

import net.elrozo.domain.cart.pipelines.CartPipelineMappers
import unnamed.CartContext
import unnamed.CartRepository2
import net.elrozo.domain.covaresult.CovaResult.Failure
import unnamed.IHandleRemoveOfferFromCart
import unnamed.CartPipeline
import unnamed.RemoveItemReducer
import unnamed.RemoveOfferFromCartCmd
import net.elrozo.domain.covaresult.Result2
import net.elrozo.domain.covaresult.CovaResult.Success

/**
 * Removal is handled by the shared cart pipeline, with RemoveItemReducer doing the change.
 */
class RemoveOfferFromCartHandler(val context: CartContext, val config: CartPipeline, val currentSettings: CartRepository2) : IHandleRemoveOfferFromCart {
    override suspend fun handle(cmd: RemoveOfferFromCartCmd): Result2<Unit, Any?> {
        // The pipeline is rebuilt on every call.
        val handler = CartPipelineMappers.createPipeline(RemoveItemReducer(), context, config)
        val settings = currentSettings.getSettings()
        // The reduced cart is dropped, so callers get only Unit; a failure value passes through
        // unchanged.
        return when (val result = handler(cmd, settings)) {
            is Success -> Success(Unit)
            is Failure -> Failure(result.error)
        }
    }
}
