/*
 * Lifecycle observer for a ComponentActivity whose behaviour is fixed by the kind passed at
 * construction. With kind 0 it reacts only to ON_STOP by cancelling pending input events on the
 * window's decor view. Every other kind hands each event to ComponentActivity.e.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

import android.view.View;
import android.view.Window;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

public final class ComponentActivityObserver implements LifecycleEventObserver {
    /**
     * Read on every event: 0 selects the stop-time input cancelling, any other value selects
     * forwarding to ComponentActivity.e.
     */
    public final byte kind;
    public final ComponentActivity activity;

    public ComponentActivityObserver(ComponentActivity componentActivity, byte kind) {
        this.kind = kind;
        this.activity = componentActivity;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        switch (this.kind) {
            case 0:
                int i = ComponentActivity.a_4;
                ComponentActivity componentActivity = this.activity;
                if (event == Lifecycle.Event.ON_STOP) {
                    Window window = componentActivity.getWindow();
                    // peekDecorView returns the decor view only if it already exists, so no view
                    // is created here; a missing window or view makes the stop a no-op.
                    View peekDecorView = window != null ? window.peekDecorView() : null;
                    if (peekDecorView != null) {
                        peekDecorView.cancelPendingInputEvents();
                        return;
                    }
                    return;
                }
                return;
            default:
                ComponentActivity.e(this.activity, source, event);
                return;
        }
    }
}
