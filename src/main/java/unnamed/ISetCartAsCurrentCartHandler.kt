package unnamed

import net.elrozo.domain.covaresult.CovaResult

/**
 * One way of making a cart the current cart: given that cart, the current one and the command,
 * the outcome that the cart context's execute returns.
 */
interface ISetCartAsCurrentCartHandler<C> {
    suspend fun handle(cart: Cart, currentCart: Cart, command: C): CovaResult<Any?, Any?>
}
