/*
 * Makes a candidate cart current through setCartAsCurrentCartAndDelete, which takes no cart name.
 * On success mapSuspend hands that value to handleSetCartAsCurrentCartReturn, whose pair result is
 * split between the cartTotals callback and the returned SuccessResult, while an ErrorResult is
 * rewrapped with its error.
 */
package net.elrozo.domain.cart.commands.cartList

import net.elrozo.domain.covaresult.mapSuspend
import unnamed.Cart
import unnamed.CartRepository2
import unnamed.CartPipeline
import unnamed.CustomerProvider
import net.elrozo.domain.covaresult.ErrorResult
import unnamed.ISetCartAsCurrentCartHandler
import unnamed.DiscardCurrentAndSetCartCommand as SetCartFromCandidateCommand
import net.elrozo.domain.covaresult.SuccessResult
import net.elrozo.domain.covaresult.Result2

class SetCartAsCurrentCartFromCandidateHandler(
    private val customerRepository: CustomerProvider,
    private val pipeline: CartPipeline,
    private val persistence: CartRepository2,
    private val cartTotals: (List<Any?>) -> Unit
) : ISetCartAsCurrentCartHandler<SetCartFromCandidateCommand> {
    override suspend fun handle(cart: Cart, currentCart: Cart, command: SetCartFromCandidateCommand): Result2<Any?, Any?> =
        when (val result = setCartAsCurrentCartAndDelete(customerRepository, cart, currentCart)
            .mapSuspend { handleSetCartAsCurrentCartReturn(pipeline, it, persistence) }) {
            is SuccessResult -> {
                // Destructuring takes first as the selected list and second as the list for
                // cartTotals; a value that is not a Pair throws ClassCastException here.
                val (selected, carts) = result.value as Pair<List<Any?>, List<Any?>>
                cartTotals(carts)
                SuccessResult(selected)
            }
            is ErrorResult -> ErrorResult(result.error)
        }
}
