package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

/** The customers console's state that outlives its view. */
class CustomersConsoleViewModel(val savedState: SavedStateHandle) : ViewModel() {
    /** True when the console was opened from the sales console, so closing an editor goes back there. */
    var comingFromSalesConsole: Boolean = false
}
