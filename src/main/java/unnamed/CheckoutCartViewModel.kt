package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The checkout cart screen's state (CheckoutCartContentV2): the invoice being tendered, as the
 * invoice store last gave it; null until it arrives.
 */
class CheckoutCartViewModel : ViewModel() {
    @JvmField val invoice = MutableStateFlow<Invoice2?>(null)
}
