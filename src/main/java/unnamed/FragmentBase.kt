package unnamed

import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import com.dorlelia.pos.fragments.dialogs.MessageBoxFragmentBase
import kotlinx.coroutines.launch

/**
 * The app's dialog fragment base: a DialogFragment that runs [afterViewCreated] once each view it
 * creates exists (in that view's scope, so it stops with the view), reports its dismissal through
 * [onDismissFragment], and declares [onMessageBoxClosed] for the message boxes its subclasses show.
 */
abstract class FragmentBase : DialogFragment() {

    /** Work to run after the view is created; runs in the view's lifecycle scope. */
    open suspend fun afterViewCreated() {
    }

    /** Called when the dialog has been dismissed. */
    open fun onDismissFragment() {
    }

    /** A message box this fragment showed was closed with [value] and [data]. */
    open suspend fun onMessageBoxClosed(value: MessageBoxFragmentBase.MessageBoxClosedValue, data: Any?) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view's owner is published after onCreateView; each new view gets one run.
        viewLifecycleOwnerLiveData.observe(this) { owner ->
            owner?.lifecycleScope?.launch { afterViewCreated() }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissFragment()
    }
}
