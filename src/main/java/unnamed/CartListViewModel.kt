package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * The saved-carts dialog's view model (CartListFragmentV2, its layout binding): the carts' summaries
 * the dialog's factory reads from the cart DAO, the text typed in the search box, and whether a
 * cart switch is running (the progress overlay). The factory (ViewModelFactory3 kind 1) builds it
 * over the summaries.
 */
class CartListViewModel(val carts: LiveData<*>) : ViewModel() {
    val searchText = MutableLiveData("")

    val showProgress = MutableLiveData(false)
}
