package unnamed

import androidx.lifecycle.LiveData

/**
 * The current cart as the cart screens observe it: each change of the current cart is a new value.
 */
interface ICurrentCartProvider {
    val currentCart: LiveData<Cart>
}
