/*
 * Runs a cart command, then recalculates the resulting cart through the pipeline and passes it to
 * the after hook. A failure at any step skips the later steps and is returned unchanged. On
 * success, the calculated lines are kept in cartHolder and the cart is returned as a one-element
 * list.
 */
package net.elrozo.domain.cart.pipelines

import kotlin.jvm.internal.Ref
import net.elrozo.domain.covaresult.flatMapSuspend
import net.elrozo.domain.covaresult.mapSuspend
import unnamed.Cart
import unnamed.CalculatedCart
import unnamed.CartPipeline
import unnamed.CommandHandler
import unnamed.CurrentSettings
import net.elrozo.domain.covaresult.CovaResult.Failure
import unnamed.ListWrapper
import net.elrozo.domain.covaresult.CovaResult.Success

class ModifyCurrentCartHandler(
    private val handler: CommandHandler<Any?, Cart>,
    private val pipeline: CartPipeline,
    private val cartContext: CurrentSettings,
    private val afterHook: CommandHandler<CalculatedCart, CalculatedCart>,
    private val cartHolder: Ref.ObjectRef<Any?>,
) : CommandHandler<Any?, List<ListWrapper<Cart>>> {
    override suspend fun handle(cart: Cart, input: Any?) = run {
        val result = handler.handle(cart, input)
            .mapSuspend { pipeline.calculate(it, cartContext) }
            .flatMapSuspend { afterHook.handle(cart, it) }
        val updated = when (result) {
            is Success -> {
                // cartHolder is written only on success, so after a failure it keeps its previous
                // value.
                cartHolder.element = result.value.lines
                Success(result.value.cart)
            }
            is Failure -> Failure(result.error)
        }
        when (updated) {
            is Success -> Success(listOf(ListWrapper(updated.value)))
            is Failure -> Failure(updated.error)
        }
    }
}
