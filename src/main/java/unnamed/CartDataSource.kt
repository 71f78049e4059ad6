package unnamed

import com.dorlelia.pos.persistence.room.cart.CartDao
import com.dorlelia.pos.persistence.room.cart.CartSummariesFlow
import kotlinx.coroutines.flow.Flow

/**
 * The stored carts as the cart list dialog reads them (CartListFragmentV2; its view model shows
 * their summaries): every stored cart, again each time the cart table changes.
 */
interface CartDataSource {
    fun getCarts(): Flow<List<Cart>>
}

/** The cart table's carts: each row of CartDao.getCartSummaries made a cart. */
class CartDaoDataSource(private val dao: CartDao) : CartDataSource {
    override fun getCarts(): Flow<List<Cart>> = CartSummariesFlow(dao.getCartSummaries())
}
