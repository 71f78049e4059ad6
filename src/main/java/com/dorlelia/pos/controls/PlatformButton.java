/*
 * A button that, on every touch event, calls unblockView on its parent component when a parent is
 * set and the button is enabled, then handles the touch normally.
 */
package com.dorlelia.pos.controls;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatButton;

import unnamed.FragmentDialogController;
import unnamed.ParentAware;
import unnamed.ParentComponent;

public class PlatformButton extends AppCompatButton implements ParentAware {
    /**
     * Set through setParent; while it is null, touches go straight to the button's normal
     * handling.
     */
    public ParentComponent parent;

    public PlatformButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public PlatformButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PlatformButton(Context context) {
        super(context);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // The parent is cast to FragmentDialogController, so any other ParentComponent type would
        // throw ClassCastException.
        if (parent != null) {
            if (this.isEnabled()) {
                ((FragmentDialogController) parent).unblockView();
            }
        }

        // The event is always passed on afterwards, so clicks work as usual.
        return super.onTouchEvent(event);
    }

    @Override
    public void setParent(ParentComponent parentComponent) {
        this.parent = parentComponent;

    }
}
