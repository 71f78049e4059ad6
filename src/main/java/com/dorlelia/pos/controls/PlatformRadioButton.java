/*
 * Radio button that, while it is enabled and has a parent set, calls unblockView on that parent
 * for each touch event before the normal radio handling runs.
 */
package com.dorlelia.pos.controls;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatRadioButton;

import unnamed.FragmentDialogController;
import unnamed.ParentAware;
import unnamed.ParentComponent;

public class PlatformRadioButton extends AppCompatRadioButton implements ParentAware {
    public ParentComponent parent;

    public PlatformRadioButton(Context context) {
        this(context, null);
    }

    public PlatformRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        if (parent != null && this.isEnabled()) {
            // The parent must be a FragmentDialogController or this cast throws. This runs for
            // every event of a gesture, not only the first.
            FragmentDialogController content = (FragmentDialogController) parent;
            content.unblockView();
        }

        return super.onTouchEvent(event);
    }

    @Override
    public void setParent(ParentComponent parent) {
        this.parent = parent;
    }
}
