package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * The saved-carts dialog's view model (CartListFragmentV2, its layout binding): the carts' summaries
 * the dialog's factory reads from the cart DAO, the text typed in the search box, and whether a
 * cart switch is running (the progress overlay). The factory (ViewModelFactory3 kind 1) builds it
 * over the summaries.
 */
class CartListViewModel(summaries: LiveData<*>) : ViewModel() {
    val searchText = MutableLiveData("")

    /**
     * The list the dialog shows: the summaries whose cart name holds the typed text (case ignored,
     * surrounding blanks dropped); every summary while the search box is blank. It follows both the
     * summaries and the search box.
     */
    val carts: LiveData<*> = MediatorLiveData<List<*>>().apply {
        fun filter() {
            val all = summaries.value as List<*>? ?: return
            val typed = searchText.value.orEmpty().trim()
            value = if (typed.isEmpty()) all
                    else all.filter { (it as CartSummary).cartName?.contains(typed, ignoreCase = true) == true }
        }
        addSource(summaries) { filter() }
        addSource(searchText) { filter() }
    }

    val showProgress = MutableLiveData(false)

    /** The list's adapter (CartListBinding binds it to the dialog's RecyclerView). */
    @JvmField val listOptions = CartListOptions()
}
