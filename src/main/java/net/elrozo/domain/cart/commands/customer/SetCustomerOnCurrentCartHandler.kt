package net.elrozo.domain.cart.commands.customer

import unnamed.CartPipeline
import net.elrozo.domain.cart.pipelines.createPipeline
import unnamed.CartContext
import net.elrozo.domain.cart.pipelines.CartPipelineMappers
import unnamed.CartRepository2
import unnamed.CustomerSetRequest
import unnamed.IHandleSetCustomerOnCurrentCartCommand
import net.elrozo.domain.covaresult.Result2
import unnamed.SetCustomerReducer

internal class SetCustomerOnCurrentCartHandler(
    private val context: CartContext,
    private val pipeline: CartPipeline,
    private val repository: CartRepository2
) : IHandleSetCustomerOnCurrentCartCommand {

    override suspend fun handle(request: CustomerSetRequest): Result2 {

        val handler = SetCustomerReducer()
        val pipelineHandler = createPipeline(handler, context, pipeline)
        // Settings are read fresh on each call. The request goes to the pipeline as it is, with no
        // checks here.
        return pipelineHandler.invoke(request, repository.getSettings())
    }
}
