/*
 * Wraps a view that implements CollapsibleActionView in a FrameLayout and passes each collapse and
 * expand callback straight on to it.
 */
package unnamed;

import android.view.CollapsibleActionView;
import android.view.View;
import android.widget.FrameLayout;

public final class ActionViewWrapper extends FrameLayout implements ActionViewListener {
    public final CollapsibleActionView actionView;

    public ActionViewWrapper(View view) {
        super(view.getContext());
        // The cast throws ClassCastException when the given view does not implement
        // CollapsibleActionView.
        this.actionView = (CollapsibleActionView)view;
        this.addView(view);
    }

    @Override
    public final void onActionViewCollapsed() {
        actionView.onActionViewCollapsed();
    }

    @Override
    public final void onActionViewExpanded() {
        actionView.onActionViewExpanded();
    }
}
