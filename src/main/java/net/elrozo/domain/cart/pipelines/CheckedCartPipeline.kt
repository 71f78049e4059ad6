package net.elrozo.domain.cart.pipelines

import net.elrozo.domain.covaresult.CovaResult
import net.elrozo.domain.covaresult.CovaResult.Failure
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
import unnamed.RequestSource
import unnamed.SaveCartCmd

/**
 * The cart command pipeline (CartPipelineMappers.createPipeline) with the command's checks run on
 * the recalculated cart against the current cart as it stood and the call's settings; the checks
 * may answer a changed cart, which is the one saved.
 */
fun <C> createPipeline(
    handler: CommandHandler<C, Cart>,
    cartContext: CartContext,
    pipeline: CartPipeline,
    checks: RequestFactory2,
): suspend (C, CurrentSettings) -> CovaResult<Cart, Any?> = { command, settings ->
    var saved: Cart? = null
    cartContext.clear(object : ISubscriber<C> {
        override suspend fun handle(carts: ArrayList<Cart>, command: C): Any {
            val current = carts.firstOrNull { it.isCurrentCart } ?: return Failure(NoCurrentCart)
            return handler.handle(current, command)
                .mapSuspend { pipeline.calculate(it, settings) }
                .flatMapSuspend { calculated ->
                    val recalculated = calculated.cart
                    checks.create(RequestSource(current, calculated.products), recalculated).map { (it as? Cart) ?: recalculated }
                }
                .map {
                    saved = it
                    listOf(SaveCartCmd(it))
                }
        }
    }, command).map { saved!! }
}

