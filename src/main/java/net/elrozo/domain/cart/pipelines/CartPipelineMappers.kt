package net.elrozo.domain.cart.pipelines

import net.elrozo.domain.covaresult.CovaResult
import net.elrozo.domain.covaresult.CovaResult.Failure
import net.elrozo.domain.covaresult.CovaResult.Success
import net.elrozo.domain.covaresult.flatMapSuspend
import net.elrozo.domain.covaresult.map
import net.elrozo.domain.covaresult.mapSuspend
import unnamed.Cart
import unnamed.CartContext
import unnamed.CartPipeline
import unnamed.CommandHandler
import unnamed.CurrentSettings
import unnamed.ISubscriber
import unnamed.RequestFactory2
import unnamed.SaveCartCmd

/**
 * Builds the pipeline that a cart command runs through: the handler changes the current cart,
 * the calculation pipeline recalculates it under the settings the call is given, the after-hook
 * (when there is one) runs on the recalculated cart, and the result is saved as the current cart.
 * A failure at any step leaves the stored carts as they were.
 */
object CartPipelineMappers {
    fun <C> createPipeline(
        handler: CommandHandler<C, Cart>,
        cartContext: CartContext,
        pipeline: CartPipeline,
        afterHook: CommandHandler<C, Cart>? = null,
    ): suspend (C, CurrentSettings) -> CovaResult<Cart, Any?> = { command, settings ->
        var saved: Cart? = null
        cartContext.clear(object : ISubscriber<C> {
            override suspend fun handle(carts: ArrayList<Cart>, command: C): Any {
                val current = carts.firstOrNull { it.isCurrentCart } ?: return Failure(NoCurrentCart)
                return handler.handle(current, command)
                    .mapSuspend { pipeline.calculate(it, settings).cart }
                    .flatMapSuspend { afterHook?.handle(it, command) ?: Success(it) }
                    .map {
                        saved = it
                        listOf(SaveCartCmd(it))
                    }
            }
        }, command).map { saved!! }
    }

    /**
     * The pipeline with the command's checks (ChainedOperation and the other RequestFactory2 forms) run on the
     * recalculated cart, as CheckedCartPipeline's createPipeline runs them.
     */
    fun <C> createPipeline(
        handler: CommandHandler<C, Cart>,
        cartContext: CartContext,
        pipeline: CartPipeline,
        checks: RequestFactory2,
    ): suspend (C, CurrentSettings) -> CovaResult<Cart, Any?> =
        net.elrozo.domain.cart.pipelines.createPipeline(handler, cartContext, pipeline, checks)

    /** The same pipeline for a handler given as a function of the cart and the command. */
    fun <C> createPipeline(
        handler: suspend (Cart, C) -> CovaResult<Cart, Any?>,
        cartContext: CartContext,
        pipeline: CartPipeline,
        afterHook: CommandHandler<C, Cart>? = null,
    ): suspend (C, CurrentSettings) -> CovaResult<Cart, Any?> =
        createPipeline(object : CommandHandler<C, Cart> {
            override suspend fun handle(cart: Cart, command: C): CovaResult<Cart, Any?> = handler(cart, command)
        }, cartContext, pipeline, afterHook)
}

fun <C> createPipeline(
    handler: CommandHandler<C, Cart>,
    cartContext: CartContext,
    pipeline: CartPipeline,
    afterHook: CommandHandler<C, Cart>? = null,
): suspend (C, CurrentSettings) -> CovaResult<Cart, Any?> = CartPipelineMappers.createPipeline(handler, cartContext, pipeline, afterHook)

fun <C> createPipeline(
    handler: suspend (Cart, C) -> CovaResult<Cart, Any?>,
    cartContext: CartContext,
    pipeline: CartPipeline,
    afterHook: CommandHandler<C, Cart>? = null,
): suspend (C, CurrentSettings) -> CovaResult<Cart, Any?> = CartPipelineMappers.createPipeline(handler, cartContext, pipeline, afterHook)

/** The command's pipeline found no current cart among the stored carts. */
data object NoCurrentCart
