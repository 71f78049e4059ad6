/*
 * Calls a callback on every global layout of a view while that view is attached. The layout
 * listener is added on attach and removed on detach.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;
import kotlin.jvm.functions.Function0;

public final class ViewLayoutListener implements View.OnAttachStateChangeListener, ViewTreeObserver.OnGlobalLayoutListener {
    public final View view;
    public final Function0 callback;
    public boolean listening;

    public ViewLayoutListener(View view, Function0 callback) {
        this.view = view;
        this.callback = callback;
        // The attach-state listener is registered once and never removed. The layout listener is
        // added here only if the view is already attached.
        view.addOnAttachStateChangeListener(this);
        // The listening flag keeps the layout listener from being added twice and makes detach
        // remove it only when it was added.
        if (!this.listening && view.isAttachedToWindow()) {
            view.getViewTreeObserver().addOnGlobalLayoutListener(this);
            this.listening = true;
        }
    }

    /**
     * Every global layout pass of the view tree calls the callback.
     */
    @Override
    public final void onGlobalLayout() {
        this.callback.invoke();
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        if (!this.listening) {
            View view2 = this.view;
            if (view2.isAttachedToWindow()) {
                view2.getViewTreeObserver().addOnGlobalLayoutListener(this);
                this.listening = true;
            }
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        if (!this.listening) {
            return;
        }
        this.view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        this.listening = false;
    }
}
