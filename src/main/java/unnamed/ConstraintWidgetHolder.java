/*
 * Keeps the settings for one widget of type g inside a constraint-layout State and copies them
 * onto that widget when apply runs. Before apply, setWidget with a g instance or getOrCreateWidget
 * must supply the widget, because apply uses it directly. The three placement settings are
 * mutually exclusive at apply time: a left anchor id wins over a right anchor id, which wins over
 * the horizontal bias, and an anchor of -1 counts as unset.
 */
package unnamed;

import androidx.constraintlayout.core.state.State;
import androidx.constraintlayout.core.widgets.ConstraintWidget;

public final class ConstraintWidgetHolder implements LayoutTarget, LayoutApplier {
    public final State state;
    public int rightAnchorId = -1;
    public int leftAnchorId = -1;
    public float horizontalBias = 0.0f;
    public androidx.constraintlayout.core.widgets.g widget;
    public String key;
    public boolean visible;

    public ConstraintWidgetHolder(State state) {
        this.state = state;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final LayoutTarget getPrevious() {
        return null;
    }

    @Override
    public final void setWidget(ConstraintWidget constraintWidget) {
        // Widgets of any other type are not kept; the field becomes null, and a later
        // getOrCreateWidget then builds a fresh g.
        if (constraintWidget instanceof androidx.constraintlayout.core.widgets.g) {
            this.widget = (androidx.constraintlayout.core.widgets.g) constraintWidget;
        } else {
            this.widget = null;
        }
    }

    @Override
    public final void apply() {
        this.widget.X(this.visible ? 1 : 0);
        int leftAnchor = this.leftAnchorId;
        // Each anchor branch returns, so once a left anchor is set, neither the right anchor nor
        // the bias is applied.
        if (leftAnchor != -1) {
            androidx.constraintlayout.core.widgets.g widget = this.widget;
            // Example: leftAnchorId 5 writes v0 = -1, w0 = 5, x0 = -1; an id below -1 returns
            // without changing anything but visibility.
            if (leftAnchor > -1) {
                widget.v0 = -1.0f;
                widget.w0 = leftAnchor;
                widget.x0 = -1;
                return;
            } else {
                widget.getClass();
                return;
            }
        }
        int rightAnchor = this.rightAnchorId;
        androidx.constraintlayout.core.widgets.g widget2 = this.widget;
        if (rightAnchor != -1) {
            if (rightAnchor > -1) {
                widget2.v0 = -1.0f;
                widget2.w0 = -1;
                widget2.x0 = rightAnchor;
                return;
            } else {
                widget2.getClass();
                return;
            }
        }
        // With neither anchor set, the bias is used; its default 0.0 passes this check, so a fresh
        // holder writes v0 = 0 and clears w0 and x0.
        float bias = this.horizontalBias;
        if (bias > -1.0f) {
            widget2.v0 = bias;
            widget2.w0 = -1;
            widget2.x0 = -1;
        } else {
            widget2.getClass();
        }
    }

    @Override
    public final ConstraintWidget getOrCreateWidget() {
        // Creates the widget on the first call only and returns the same instance afterwards.
        androidx.constraintlayout.core.widgets.g current = this.widget;
        if (current != null) {
            return current;
        }
        androidx.constraintlayout.core.widgets.g created = new androidx.constraintlayout.core.widgets.g();
        this.widget = created;
        return created;
    }
}
