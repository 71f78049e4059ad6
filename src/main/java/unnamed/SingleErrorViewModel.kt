package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * What the single error dialog shows: its title, message and button text. They outlive the dialog
 * through recreation, so values already held take priority over a recreated dialog's fields.
 */
class SingleErrorViewModel : ViewModel() {
    @JvmField val title = MutableLiveData<String?>()
    @JvmField val message = MutableLiveData<String?>()
    @JvmField val buttonText = MutableLiveData<String?>()
}
