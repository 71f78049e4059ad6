package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dorlelia.pos.constants.enums.ResourceStatus
import com.dorlelia.pos.models.Resource

/**
 * The state that the sale overrides authorization dialog's layout binds (AuthorizeOverridesBinding,
 * variable "viewModel"): the authorizing user's name (typed, two-way, with the names to pick from),
 * the code typed for them (two-way), the status of the authorization (Loading disables the inputs
 * and shows the progress bar) and the message shown above the buttons (hidden while blank).
 */
class DialogBindingState : ViewModel() {

    @JvmField
    val status: LiveData<Resource<Unit>> = MutableLiveData()

    @JvmField
    val message: LiveData<String> = MutableLiveData("")

    @JvmField
    val nameText: MutableLiveData<String> = MutableLiveData("")

    @JvmField
    val nameOptions: LiveData<List<String>> = MutableLiveData(emptyList())

    @JvmField
    val inputText: MutableLiveData<String> = MutableLiveData("")

    /**
     * The authorize button's click (and the code field's done action): marks the authorization as
     * loading and clears the last message; the dialog observing status carries it out with the name
     * and code entered.
     */
    fun submit() {
        (message as MutableLiveData).value = ""
        (status as MutableLiveData).value = Resource(null, ResourceStatus.Loading)
    }
}
