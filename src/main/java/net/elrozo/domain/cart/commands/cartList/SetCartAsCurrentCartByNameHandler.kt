/*
 * Makes a named cart current: setCartAsCurrentCartAndSave runs first, then mapSuspend passes its
 * success value to handleSetCartAsCurrentCartReturn with the pipeline and persistence. The
 * resulting pair is split, with the second list going to the cartTotals callback and the first
 * coming back in a new SuccessResult.
 */
package net.elrozo.domain.cart.commands.cartList

import net.elrozo.domain.covaresult.mapSuspend
import unnamed.Cart
import unnamed.CartRepository2
import unnamed.CartPipeline
import unnamed.CustomerProvider
import net.elrozo.domain.covaresult.ErrorResult
import unnamed.ISetCartAsCurrentCartHandler
import unnamed.SaveCurrentAndSetCartCommand as SetCartByNameCommand
import net.elrozo.domain.covaresult.SuccessResult
import net.elrozo.domain.covaresult.Result2

class SetCartAsCurrentCartByNameHandler(
    private val customerRepository: CustomerProvider,
    private val command: SetCartByNameCommand,

    private val pipeline: CartPipeline,
    private val persistence: CartRepository2,
    private val cartTotals: (List<Any?>) -> Unit
) : ISetCartAsCurrentCartHandler<SetCartByNameCommand> {
    /**
     * The cart name comes from the command given to the constructor.
     */
    override suspend fun handle(cart: Cart, currentCart: Cart, input: SetCartByNameCommand): Result2<Any?, Any?> =
        when (val result = setCartAsCurrentCartAndSave(customerRepository, cart, currentCart, command.cartName)
            .mapSuspend { handleSetCartAsCurrentCartReturn(pipeline, it, persistence) }) {
            is SuccessResult -> {
                // The value must be a Pair or this cast throws ClassCastException, and the list
                // element types go unchecked because generics are erased at runtime.
                val (selected, carts) = result.value as Pair<List<Any?>, List<Any?>>
                cartTotals(carts)
                SuccessResult(selected)
            }
            is ErrorResult -> ErrorResult(result.error)
        }
}
