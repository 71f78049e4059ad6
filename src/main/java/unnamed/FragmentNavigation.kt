package unnamed

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle

/**
 * Whether the fragment may navigate now: it is added, started and its state is not saved (a
 * transaction after onSaveInstanceState throws).
 */
fun Fragment.isReadyForNavigation(): Boolean =
    isAdded && !isStateSaved && lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
