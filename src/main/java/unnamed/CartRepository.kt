package unnamed

import com.dorlelia.pos.persistence.room.cart.CartDao
import kotlin.uuid.Uuid
import net.elrozo.domain.covaresult.CovaResult

/**
 * The cart commands' CartContext over the cart DAO: each handler runs against the carts the DAO
 * loads, and the changes it answers with are written back through the DAO.
 */
class CartRepository(val dao: CartDao) : ICartStorage {
    /** The new current cart of CreateCurrentCartIfNotExistHandler: stored only while no current cart is. */
    override suspend fun save(cart: Cart) {
        dao.createCurrentCartIfNotExist(cart)
    }

    /** A cart id with nothing stored under it fails with CartNotFound and changes nothing. */
    override suspend fun <C> execute(cartId: Uuid, handler: ISetCartAsCurrentCartHandler<C>, command: C): CovaResult<Any?, Any?> =
        dao.handleCartById(cartId, object : DoubleAwaitify {
            override suspend fun cb(current: Cart, byId: Cart?, token: Any?): CovaResult<List<StateChange>, Any?> {
                if (byId == null) return CovaResult.Failure(CartNotFound(cartId))
                @Suppress("UNCHECKED_CAST")
                return handler.handle(byId, current, command) as CovaResult<List<StateChange>, Any?>
            }
        }, command)

    override suspend fun <C> reduce(handler: CommandHandler<C, List<StateChange>>, command: C): CovaResult<Any?, Any?> =
        dao.handleCurrentCart(object : Awaitify {
            override suspend fun cb(current: Cart, token: Any?): CovaResult<List<StateChange>, Any?> =
                handler.handle(current, command)
        }, command)

    override suspend fun <C> clear(handler: ISubscriber<C>, command: C): CovaResult<Any?, Any?> =
        dao.handleAllCarts(object : AllCartsCallback {
            override suspend fun save(carts: List<Cart>, token: Any?): CovaResult<List<StateChange>, Any?> {
                @Suppress("UNCHECKED_CAST")
                return handler.handle(ArrayList(carts), command) as CovaResult<List<StateChange>, Any?>
            }
        }, command)
}

/** No cart is stored under the id a command named. */
data class CartNotFound(@JvmField val cartId: Uuid)
