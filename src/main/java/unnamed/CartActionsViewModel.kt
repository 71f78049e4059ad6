package unnamed

import androidx.lifecycle.ViewModel

/**
 * The cart screen's actions view model (Hilt view model 11, SwitchingProvider2): it holds the
 * current cart as the graph's cart manager gives it.
 */
class CartActionsViewModel(@JvmField val cartManager: CartManager) : ViewModel()
