package net.elrozo.domain.cart.commands.cartList

import kotlin.jvm.internal.Ref
import net.elrozo.domain.covaresult.mapSuspend
import unnamed.Cart
import unnamed.CartRepository2
import unnamed.CartSourceLookup
import unnamed.CustomerProvider
import net.elrozo.domain.covaresult.ErrorResult
import unnamed.ISetCartAsCurrentCartHandler
import unnamed.SetCartByNameCommand
import net.elrozo.domain.covaresult.SuccessResult
import net.elrozo.domain.covaresult.Result2

class SetCartAsCurrentCartByNameHandler(
    private val service: CustomerProvider,
    private val command: SetCartByNameCommand,

    private val handler: CartSourceLookup,
    private val cartRepo: CartRepository2,
    private val cartsHolder: Ref.ObjectRef<List<Cart>>
) : ISetCartAsCurrentCartHandler<SetCartByNameCommand> {
    /**
     * On ErrorResult the error is rewrapped and the holder is not written.
     */
    override suspend fun handle(cart: Cart, currentCart: Cart, input: SetCartByNameCommand): Result2<Any?, Any?> =
        when (val result = setCartAsCurrentCartByName(service, cart, currentCart, command.cartName)
            .mapSuspend { handler.lookup(it, cartRepo) }) {
            is SuccessResult -> {
                // The cast only checks for Pair; any other value throws ClassCastException.
                val (selected, carts) = result.value as Pair<List<Cart>, List<Cart>>
                // The caller reads this list from the shared holder, not from the result.
                cartsHolder.element = carts
                SuccessResult(selected)
            }
            is ErrorResult -> ErrorResult(result.error)
        }
}
