package unnamed

import androidx.fragment.app.Fragment

/**
 * True while this fragment is added and its state is not saved, so its child fragment manager may
 * still show dialogs and change its back stack.
 */
fun Fragment.isSafeToShowDialog(): Boolean = isAdded && !isStateSaved
