package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

/** The customers console's state that outlives its view. */
class CustomersConsoleViewModel(val savedState: SavedStateHandle) : ViewModel() {
    /** True when the console was opened from the sales console, so closing an editor goes back there. */
    var comingFromSalesConsole: Boolean = false

    /**
     * True while the console was opened to pick the customer for the current sale (the sales console's find-customer
     * request): a customer chosen then is set on the cart and the console goes back, instead of opening the profile.
     */
    var isSelectingCartCustomer: Boolean = false
}
