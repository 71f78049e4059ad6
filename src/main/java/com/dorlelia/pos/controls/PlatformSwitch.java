/*
 * Lets a switch ask its owning dialog controller to unblock its view whenever the user touches the
 * switch while it is enabled. The event is then passed on to normal switch handling, so toggling
 * still works. The owner is supplied through setParent and cast to FragmentDialogController on
 * each such touch, so any other ParentComponent set here throws ClassCastException on the first
 * enabled touch.
 */
package com.dorlelia.pos.controls;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.SwitchCompat;

import unnamed.FragmentDialogController;
import unnamed.ParentAware;
import unnamed.ParentComponent;

public class PlatformSwitch extends SwitchCompat implements ParentAware {
    public ParentComponent parent;

    public PlatformSwitch(Context context) {
        super(context);
    }

    public PlatformSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PlatformSwitch(Context context,
                          AttributeSet attrs,
                          int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override public final boolean onTouchEvent(final MotionEvent ev) {
        // When the switch is disabled or has no parent yet, the unblock call is skipped but the
        // event is still passed on.
        if ((parent != null) && (isEnabled())) {
            ((FragmentDialogController) parent).unblockView();
        }

        return super.onTouchEvent(ev);
    }

    @Override
    public void setParent(ParentComponent parent) {
        this.parent = parent;
    }
}
