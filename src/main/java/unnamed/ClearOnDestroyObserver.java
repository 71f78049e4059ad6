/*
 * Clears the wrapper's references to its fragment and inflater when the observed lifecycle is
 * destroyed, so they are not held past that point.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class ClearOnDestroyObserver implements LifecycleEventObserver {
    public final HiltContextWrapper owner;

    public ClearOnDestroyObserver(HiltContextWrapper hiltContextWrapper) {
        this.owner = hiltContextWrapper;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        // Every other lifecycle event is ignored, so both fields stay set until ON_DESTROY
        // arrives.
        if (event == Lifecycle.Event.ON_DESTROY) {
            HiltContextWrapper hiltContextWrapper = this.owner;
            hiltContextWrapper.fragment = null;
            hiltContextWrapper.inflater = null;
        }
    }
}
