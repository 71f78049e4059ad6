/*
 * Lifecycle observer for one ComponentActivity that acts only on ON_DESTROY. It takes the input
 * method manager and, through a lazily built shared InputMethodAccessor, reads the manager's input
 * target, current view and active state. When the current view exists but is no longer attached to
 * a window and the accessor reports it active, it calls isActive on the manager.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.Lifecycle;
import kotlin.Lazy;

public final class ImeLeakCleaner implements androidx.lifecycle.v {
    public final ComponentActivity activity;
    public static final CleanerCompanion companion = new CleanerCompanion(0);
    /**
     * Built by HelperFactory on first use, then shared by every instance.
     */
    public static final Lazy imeHelperLazy = kotlin.LazyKt.lazy(new HelperFactory((byte) 10));

    public ImeLeakCleaner(ComponentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void l(LifecycleOwner source, Lifecycle.Event event) {

        if (event == Lifecycle.Event.ON_DESTROY) {
            Object systemService = activity.getSystemService("input_method");
            systemService.getClass();
            InputMethodManager inputMethodManager = (InputMethodManager) systemService;
            ImeLeakCleaner.companion.getClass();
            InputMethodAccessor inputMethodAccessor = (InputMethodAccessor) ImeLeakCleaner.imeHelperLazy.getValue();
            Object inputTarget = inputMethodAccessor.getInputTarget(inputMethodManager);
            if (inputTarget != null) {
                boolean isActiveFor;
                // The view checks run while holding the input target's monitor; returning inside
                // the block releases it, and isActive is called only after the lock is released.
                synchronized (inputTarget) {
                    View currentView = inputMethodAccessor.getCurrentView(inputMethodManager);
                    if (currentView == null) {
                        return;
                    }
                    if (currentView.isAttachedToWindow()) {
                        return;
                    }
                    isActiveFor = inputMethodAccessor.isActiveFor(inputMethodManager);
                }
                if (isActiveFor) {
                    inputMethodManager.isActive();
                }
            }
        }
    }
}
