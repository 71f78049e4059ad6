/*
 * Gives the validating text view the same touch behavior as the switch. An enabled touch with a
 * parent set casts that parent to FragmentDialogController and unblocks its view before normal
 * text view handling. Only the context-only constructor is offered.
 */
package com.dorlelia.pos.controls;

import android.content.Context;
import android.view.MotionEvent;

import unnamed.FragmentDialogController;
import unnamed.ParentAware;
import unnamed.ParentComponent;

public class PlatformTextViewSupportChange extends PlatformTextView implements ParentAware {
    public ParentComponent parent;

    public PlatformTextViewSupportChange(Context context) {
        super(context);
    }

    @Override public final boolean onTouchEvent(final MotionEvent ev) {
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
