package net.elrozo.domain.cart.commands.cartList

import kotlin.jvm.internal.Ref
import net.elrozo.domain.covaresult.mapSuspend
import unnamed.Cart
import unnamed.CartRepository2
import unnamed.CartSourceLookup
import unnamed.CustomerProvider
import net.elrozo.domain.covaresult.ErrorResult
import unnamed.ISetCartAsCurrentCartHandler
import unnamed.SetCartFromSourceCommand
import net.elrozo.domain.covaresult.SuccessResult
import net.elrozo.domain.covaresult.Result2

class SetCartAsCurrentCartFromSourceHandler(
    private val service: CustomerProvider,
    private val handler: CartSourceLookup,
    private val cartRepo: CartRepository2,
    private val cartsHolder: Ref.ObjectRef<List<Cart>>
) : ISetCartAsCurrentCartHandler<SetCartFromSourceCommand> {
    /**
     * On ErrorResult the error is rewrapped and the holder keeps its previous value.
     */
    override suspend fun handle(cart: Cart, currentCart: Cart, command: SetCartFromSourceCommand): Result2<Any?, Any?> =
        when (val result = setCartAsCurrentCart(service, cart, currentCart)
            .mapSuspend { handler.lookup(it, cartRepo) }) {
            is SuccessResult -> {
                // The cast only checks for Pair; any other value throws ClassCastException here.
                val (selected, carts) = result.value as Pair<List<Cart>, List<Cart>>
                // The second list is handed back to the caller through the shared holder
                cartsHolder.element = carts
                // Only the first list is returned, so the second list reaches the caller solely
                // through the holder.
                SuccessResult(selected)
            }
            is ErrorResult -> ErrorResult(result.error)
        }
}
