/*
 * Ties an enable flag to OnBackInvokedDispatcher registration: one callback is created up front
 * and is registered or unregistered as the flag flips.
 */
package unnamed;

import android.os.Build;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

public abstract class OnBackInvokedCompat extends BackCallbackRegistrar {

    public boolean registered;

    public final OnBackInvokedDispatcher dispatcher;

    public final int priority;

    public final OnBackInvokedCallback callback;

    public OnBackInvokedCompat(OnBackInvokedDispatcher dispatcher, int priority) {
        this.dispatcher = dispatcher;
        this.priority = priority;
        // SDK level 33 gets BackCallbackAdapter; every other level gets DefaultBackCallback.
        this.callback = (Build.VERSION.SDK_INT == 33)
                ? new BackCallbackAdapter(this, (byte) 3) : new DefaultBackCallback(this);
    }

    @Override
    public final void setEnabled(boolean enabled) {
        // Checking registered means repeated calls with the same value make no dispatcher call.
        if (enabled && !registered) {
            dispatcher.registerOnBackInvokedCallback(priority, callback);
            registered = true;
        } else if (!enabled && registered) {
            dispatcher.unregisterOnBackInvokedCallback(callback);
            registered = false;
        }
    }
}
