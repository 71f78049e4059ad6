package net.elrozo.domain.cart.commands.cartList

import kotlin.jvm.internal.Ref
import net.elrozo.domain.covaresult.mapSuspend
import unnamed.Cart
import unnamed.CartRepository2
import unnamed.CartSourceLookup
import unnamed.CustomerProvider
import net.elrozo.domain.covaresult.ErrorResult
import unnamed.ISetCartAsCurrentCartHandler
import unnamed.SetCartFromCandidateCommand
import net.elrozo.domain.covaresult.SuccessResult
import net.elrozo.domain.covaresult.Result2

class SetCartAsCurrentCartFromCandidateHandler(
    private val service: CustomerProvider,
    private val handler: CartSourceLookup,
    private val cartRepo: CartRepository2,
    private val cartsHolder: Ref.ObjectRef<List<Cart>>
) : ISetCartAsCurrentCartHandler<SetCartFromCandidateCommand> {
    override suspend fun handle(cart: Cart, currentCart: Cart, command: SetCartFromCandidateCommand): Result2<Any?, Any?> =
        when (val result = setCartAsCurrentCartFromCandidate(service, cart, currentCart)
            .mapSuspend { handler.lookup(it, cartRepo) }) {
            is SuccessResult -> {
                // The cast only checks for Pair; any other value throws ClassCastException.
                val (selected, carts) = result.value as Pair<List<Cart>, List<Cart>>
                // The holder is written only on success, so callers may see a stale list after an
                // error.
                cartsHolder.element = carts
                SuccessResult(selected)
            }
            is ErrorResult -> ErrorResult(result.error)
        }
}
