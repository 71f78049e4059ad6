/*
 * Sets a cart as current with setCartAsCurrentCart, passing the customer provider, the cart and
 * the present current cart, then feeds a success value through handleSetCartAsCurrentCartReturn.
 * An ErrorResult at the end is rewrapped with the same error, while a success is split into the
 * selection returned and the list given to cartTotals.
 */
package net.elrozo.domain.cart.commands.cartList

import net.elrozo.domain.covaresult.mapSuspend
import unnamed.Cart
import unnamed.CartRepository2
import unnamed.CartPipeline
import unnamed.CustomerProvider
import net.elrozo.domain.covaresult.ErrorResult
import unnamed.ISetCartAsCurrentCartHandler
import unnamed.SetCurrentCartCommand as SetCartFromSourceCommand
import net.elrozo.domain.covaresult.SuccessResult
import net.elrozo.domain.covaresult.Result2

class SetCartAsCurrentCartFromSourceHandler(
    private val customerRepository: CustomerProvider,
    private val pipeline: CartPipeline,
    private val persistence: CartRepository2,
    private val cartTotals: (List<Any?>) -> Unit
) : ISetCartAsCurrentCartHandler<SetCartFromSourceCommand> {
    override suspend fun handle(cart: Cart, currentCart: Cart, command: SetCartFromSourceCommand): Result2<Any?, Any?> =
        when (val result = setCartAsCurrentCart(customerRepository, cart, currentCart)
            .mapSuspend { handleSetCartAsCurrentCartReturn(pipeline, it, persistence) }) {
            is SuccessResult -> {
                // Only the Pair type is checked by this cast; the list element types are erased,
                // so they are not verified here.
                val (selected, carts) = result.value as Pair<List<Any?>, List<Any?>>
                // The second list is handed back to the caller through the shared holder
                cartTotals(carts)
                // cartTotals has already run when this result is built, so its side effect comes
                // before the caller sees the selected list.
                SuccessResult(selected)
            }
            is ErrorResult -> ErrorResult(result.error)
        }
}
