/*
 * Draw listener that acts on the first onDraw only. It registers a GlobalLayoutCallback on the
 * view and posts the listener task to the main thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.concurrent.atomic.AtomicReference;

public final class OnDrawPostLayoutListener implements ViewTreeObserver.OnDrawListener {
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final AtomicReference viewRef;
    public final ListenerTask listener;

    public OnDrawPostLayoutListener(View view, ListenerTask listenerTask) {
        this.viewRef = new AtomicReference(view);
        this.listener = listenerTask;
    }

    @Override // android.view.ViewTreeObserver.OnDrawListener
    public final void onDraw() {
        // getAndSet(null) lets only one onDraw call get the view, even across threads; every later
        // call sees null and returns.
        View view = (View) this.viewRef.getAndSet(null);
        if (view == null) {
            return;
        }
        view.getViewTreeObserver().addOnGlobalLayoutListener(new GlobalLayoutCallback(this, view));
        // postAtFrontOfQueue runs the task ahead of messages already waiting on the main looper.
        this.mainHandler.postAtFrontOfQueue(this.listener);
    }
}
