package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map as mapLiveData
import com.dorlelia.pos.persistence.room.cart.CartDao
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

/**
 * The current cart as the cart screens and their view models observe it (the graph's cartManager,
 * one per app): the POS database's current cart, mapped to the domain cart again on each change of
 * its rows. While no current cart is stored nothing is emitted. Its tax totals (liveData) follow it.
 */
class CartManager(private val cartDao: CartDao) : ICurrentCartProvider, ICartTotalsProvider {
    override val currentCart: LiveData<Cart> =
        cartDao.getCurrentCartFlow()
            .map { it?.toSale(currentZoneOffset()) }
            .filterNotNull()
            .asLiveData()

    override val liveData: LiveData<TaxValues> = currentCart.mapLiveData { it.taxValues }
}
