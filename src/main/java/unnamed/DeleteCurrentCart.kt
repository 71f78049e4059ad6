package unnamed

import net.elrozo.domain.cart.commands.cartList.HandleDeleteCurrentCartCommand
import net.elrozo.domain.covaresult.CovaResult

/**
 * Deletes the current cart: runs HandleDeleteCurrentCartCommand over the stored carts, which
 * clears every cart marked current and inserts a new, empty current cart.
 */
class DeleteCurrentCart(
    private val cartContext: CartContext,
    private val handler: HandleDeleteCurrentCartCommand,
) {
    suspend fun delete(): CovaResult<Any?, Any?> = cartContext.clear(handler, DeleteCartRequest)

    /** The cart screen's name for [delete]. */
    suspend fun execute(): CovaResult<Any?, Any?> = delete()
}
