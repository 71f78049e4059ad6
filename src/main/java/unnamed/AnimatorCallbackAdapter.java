/*
 * Routes Android animator callbacks to a target whose type depends on a kind byte fixed at
 * construction. Kind 0 sets two fields of an ActionBarOverlayLayout to null and false on cancel
 * and on end, kind 1 passes start and end on to the listeners of an AnimationSet, and kind 2 calls
 * release on a Releasable3 when the animation ends. Kind 3 forwards start, cancel and end to an
 * ActionModeListener. Each callback casts target according to kind, so a kind paired with the
 * wrong target type fails with ClassCastException.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import androidx.appcompat.widget.ActionBarOverlayLayout;

import java.util.ArrayList;

public final class AnimatorCallbackAdapter extends AnimatorListenerAdapter {
    /**
     * Its runtime type must match kind, because it is cast again in every callback.
     */
    public final Object target;
    /**
     * Selects the branch in each callback; the byte constructor accepts any value, and values a
     * switch does not name fall to that switch's default.
     */
    public final byte kind;

    /**
     * Fixes kind at 3 so that start, cancel and end all reach the listener; the view argument is
     * not stored.
     */
    public AnimatorCallbackAdapter(ActionModeListener actionListener, View view) {
        super();
        this.kind = (byte)3;
        this.target = actionListener;
    }

    public AnimatorCallbackAdapter(Object animationObject, byte kind) {
        super();
        this.kind = kind;
        this.target = animationObject;
    }

    @Override  // android.animation.Animator$AnimatorListener
    public void onAnimationCancel(Animator animation) {
        switch (this.kind) {
            case 0:
                ActionBarOverlayLayout actionBarOverlayLayout = (ActionBarOverlayLayout)this.target;
                actionBarOverlayLayout.B = null;
                actionBarOverlayLayout.j = false;
                return;

            case 3:
                ActionModeListener actionModeListener = (ActionModeListener)this.target;
                actionModeListener.onCancel();
                return;

            // Kinds 1 and 2 do nothing extra on cancel.
            default:
                super.onAnimationCancel(animation);
                return;
        }
    }

    @Override  // android.animation.Animator$AnimatorListener
    public final void onAnimationEnd(Animator animation) {
        switch (this.kind) {
            case 0:
                ActionBarOverlayLayout actionBarOverlayLayout = (ActionBarOverlayLayout)this.target;
                actionBarOverlayLayout.B = null;
                actionBarOverlayLayout.j = false;
                return;

            case 1:
                AnimationSet animationSet = (AnimationSet)this.target;
                // Iterates over a copy, so a listener that adds or removes listeners on the set
                // during the callback does not disturb this loop.
                ArrayList list = new ArrayList(animationSet.listeners);
                int length = list.size();
                int i = 0;
                while (i < length) {
                    int i2 = i + 1;
                    ((DrawableCallbackBase)list.get(i)).onInvalidate(animationSet);
                    i = i2;
                }
                return;

            case 2:
                ((Releasable3)this.target).release();
                // Detaching after the release keeps a restart of the same animator from releasing
                // the target again.
                animation.removeListener(this);
                return;

            // Reached by kind 3 and by every kind above 3, all of which must hold an
            // ActionModeListener.
            default:
                ActionModeListener actionListener = (ActionModeListener)this.target;
                actionListener.onEnd();
                return;
        }
    }

    @Override  // android.animation.Animator$AnimatorListener
    public void onAnimationStart(Animator animation) {
        switch (this.kind) {
            case 1:
                AnimationSet animationSet = (AnimationSet)this.target;
                // Uses the same snapshot as the end path, but calls onUnschedule instead of
                // onInvalidate.
                ArrayList list = new ArrayList(animationSet.listeners);
                int size = 0;
                int length = list.size();
                while (size < length) {
                    int i = size + 1;
                    ((DrawableCallbackBase)list.get(size)).onUnschedule(animationSet);
                    size = i;
                }
                return;

            case 3:
                ActionModeListener actionListener = (ActionModeListener)this.target;
                actionListener.onStart();
                return;

            default:
                super.onAnimationStart(animation);
                return;
        }
    }
}
