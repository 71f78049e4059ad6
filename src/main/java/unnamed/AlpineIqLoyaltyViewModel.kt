package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.map

/**
 * The cart screen's AlpineIQ panel's view model (ShoppingCartContentV2.alpineIqLoyaltyViewModel):
 * over the current cart, the count of AlpineIQ discounts the cart holds, which the panel
 * (AlpineIqCartView's numberOfCartDiscounts) reloads the customer's wallet on.
 */
class AlpineIqLoyaltyViewModel(cart: LiveData<Cart>) : ViewModel() {
    @JvmField
    val availablePoints: LiveData<Int> = cart.map { it.alpineIqDiscounts.size }

    /** Makes the view model over the cart screen's cart. */
    class Factory(private val cart: LiveData<Cart>) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = AlpineIqLoyaltyViewModel(cart) as T
    }
}
