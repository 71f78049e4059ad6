package unnamed

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope

/**
 * The coroutine scope of the fragment's view, or null while the fragment has no view (before
 * onCreateView or after onDestroyView), so work started from a callback is skipped rather than
 * throwing when the view is gone.
 */
fun Fragment.viewLifecycleScopeOrNull(): LifecycleCoroutineScope? =
    viewLifecycleOwnerLiveData.value?.lifecycleScope
