package unnamed

import com.dorlelia.pos.persistence.room.cart.CartDao
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull

/**
 * The current cart over the POS database's cart DAO (SalesServiceLocator.createCartRoomDao): each
 * stored change of the current cart, converted with the zone offset at that moment; nothing is
 * emitted while there is no current cart.
 */
class CurrentCartSource(private val cartDao: CartDao) : CartSource {
    override fun flow(): Flow<Cart> =
        cartDao.getCurrentCartFlow().mapNotNull { it?.toSale(currentZoneOffset()) }
}
