package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * The sales console's view model, shared with the cart screen (ShoppingCartContentV2 takes it from
 * its parent fragment): cartInvalidated counts up each time a removal changed the cart behind the
 * screen's back (CartRemovalHandler, after an AlpineIQ discount is taken off), so whoever observes it
 * reloads the cart.
 */
class SalesViewModel : ViewModel() {
    val cartInvalidated: MutableLiveData<Int> = MutableLiveData(0)
}
