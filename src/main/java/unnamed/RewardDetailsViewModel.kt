package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

/**
 * The view model of the rewards popup (RewardDetailsContentV2, bound by PopupRewardsBinding as
 * "viewModel"): the current cart when the popup opens, whose used rewards and totals the popup
 * lists, and the cart customer's loyalty points that the binding shows (available points, as a
 * number and as text, and the lifetime points earned). A cart without a customer shows no points.
 */
class RewardDetailsViewModel(currentCart: LiveData<Cart>) : ViewModel() {

    /** The cart when the popup was opened; the popup is modal, so it does not change under it. */
    @JvmField
    val cart: Cart = currentCart.value!!

    @JvmField
    val loyaltyPoints: Int = cart.customer?.loyaltyPoints?.available ?: 0

    @JvmField
    val pointsLabel: String? = cart.customer?.loyaltyPoints?.available?.toString()

    @JvmField
    val lifetimePoints: String? = cart.customer?.loyaltyPoints?.earned?.toString()

    /** The note shown under the points; none unless the popup sets one. */
    @JvmField
    var message: String? = null
}
