/*
 * A check box that, on each touch, calls unblockView on its parent component when a parent is set
 * and the box is enabled, then handles the touch normally.
 */
package com.dorlelia.pos.controls;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatCheckBox;

import unnamed.FragmentDialogController;
import unnamed.ParentAware;
import unnamed.ParentComponent;

public class PlatformCheckBox extends AppCompatCheckBox implements ParentAware {
    public ParentComponent parent;

    public PlatformCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PlatformCheckBox(Context context) {
        // Delegates with null attributes, so both constructors run through the two-argument path.
        this(context, null);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        if (parent != null) {
            // The parent is cast to FragmentDialogController, so any other ParentComponent type
            // would throw ClassCastException.
            if (this.isEnabled()) {
                ((FragmentDialogController) parent).unblockView();
            }
        }

        // The event is always passed on afterwards, so checking still toggles as usual.
        return super.onTouchEvent(event);
    }

    @Override
    public void setParent(ParentComponent parentComponent) {
        this.parent = parentComponent;
    }
}
