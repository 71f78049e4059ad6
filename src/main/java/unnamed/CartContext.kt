package unnamed

import kotlin.uuid.Uuid
import net.elrozo.domain.covaresult.CovaResult

/**
 * The stored carts as the cart commands use them (the app binds CartRepository over the cart
 * DAO): saving a cart, and running a handler against a cart and the current cart.
 */
interface CartContext {
    suspend fun save(cart: Cart)

    suspend fun <C> execute(cartId: Uuid, handler: ISetCartAsCurrentCartHandler<C>, command: C): CovaResult<Any?, Any?>

    /** Runs a handler against the current cart and applies the cart commands it answers. */
    suspend fun <C> reduce(handler: CommandHandler<C, List<StateChange>>, command: C): CovaResult<Any?, Any?>

    /** Runs a cart-list handler against all stored carts and applies the cart commands it answers. */
    suspend fun <C> clear(handler: ISubscriber<C>, command: C): CovaResult<Any?, Any?>
}
