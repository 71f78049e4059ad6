/*
 * Handles the remove-customer command by running a StateReducer through a pipeline built from the
 * cart context and cart pipeline. It invokes that pipeline with Unit and the repository's
 * settings.
 */
package net.elrozo.domain.cart.commands.customer

import unnamed.CartPipeline
import net.elrozo.domain.cart.pipelines.createPipeline
import unnamed.Cart
import unnamed.CartContext
import net.elrozo.domain.cart.pipelines.CartPipelineMappers
import unnamed.CartRepository2
import unnamed.IHandleRemoveCustomerOnCurrentCartCommand
import net.elrozo.domain.covaresult.Result2
import unnamed.StateReducer

internal class RemoveCustomerOnCurrentCartHandler(
    private val context: CartContext,
    private val pipeline: CartPipeline,
    private val repository: CartRepository2
) : IHandleRemoveCustomerOnCurrentCartCommand {
    /**
     * Settings are read from the repository on every call, not held by the handler.
     */
    override suspend fun handle(): Result2<Cart, Any?> {
        val handler = StateReducer()
        // Unit is passed because this command carries no input of its own.
        val pipelineHandler = createPipeline(handler, context, pipeline)
        return pipelineHandler.invoke(Unit, repository.getSettings())
    }
}
