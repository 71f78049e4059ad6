/*
 * On attach, sends the anchor view's current global visible rectangle to a channel and registers a
 * scroll listener on its view tree observer and a layout listener on the view. On detach, it
 * removes both from the view being detached.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

public final class ViewAttachObserver implements View.OnAttachStateChangeListener {

    public final ChannelSink rectReceiver;
    public final View anchorView;
    public final androidx.activity.b scrollListener;
    public final androidx.activity.a layoutListener;

    public ViewAttachObserver(ChannelSink rectReceiver, View view, androidx.activity.b scrollListener, androidx.activity.a layoutListener) {
        this.rectReceiver = rectReceiver;
        this.anchorView = view;
        this.scrollListener = scrollListener;
        this.layoutListener = layoutListener;
    }

    @Override
    public final void onViewAttachedToWindow(View v) {
        v.getClass();
        // A new Rect is made on each attach, so each offered value is a separate object.
        Rect rect = new Rect();
        this.anchorView.getGlobalVisibleRect(rect);
        ((ChannelBase) this.rectReceiver).offer(rect);
        this.anchorView.getViewTreeObserver().addOnScrollChangedListener(this.scrollListener);
        this.anchorView.addOnLayoutChangeListener(this.layoutListener);
    }

    @Override
    public final void onViewDetachedFromWindow(View v) {
        v.getClass();
        // Removal uses the detached view's own view tree observer, the one current at detach time.
        v.getViewTreeObserver().removeOnScrollChangedListener(this.scrollListener);
        v.removeOnLayoutChangeListener(this.layoutListener);
    }
}
