/*
 * Animator listener whose work depends on kind: kind 0 drives an androidx.recyclerview.widget.k
 * target, and any other kind drives a ScrollingTabContainerView. onAnimationCancel sets the
 * cancelled flag and onAnimationEnd reads it, so an end that follows a cancel skips the end-state
 * work. For kind 0 the end clears the flag again; for kind 1 onAnimationStart clears it, so each
 * run starts uncancelled.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import androidx.appcompat.widget.ScrollingTabContainerView;

public final class AnimationListener extends AnimatorListenerAdapter {
    public final byte kind;
    public final Object target;
    public boolean cancelled;

    public AnimationListener(Object target, byte kind) {
        this.cancelled = false;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        switch (kind) {
            case 0:
                cancelled = true;
                break;
            default:
                cancelled = true;
                break;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (kind) {
            case 0:
                androidx.recyclerview.widget.k k1 = (androidx.recyclerview.widget.k) target;
                // A cancelled run only resets the flag, so the next run's end is handled normally.
                if (cancelled) {
                    cancelled = false;
                    return;
                } else {
                    // An animated value that finished at exactly 0 sets A to 0 and calls l(0); any
                    // other final value sets A to 2 and invalidates s.
                    if (((Float) k1.z.getAnimatedValue()).floatValue() == 0.0f) {
                        k1.A = 0;
                        k1.l(0);
                        return;
                    } else {
                        k1.A = 2;
                        k1.s.invalidate();
                        return;
                    }
                }
            default:
                View view = (ScrollingTabContainerView) target;
                // After a cancel the view is left as it is; otherwise it is made visible (0 is
                // View.VISIBLE).
                if (!cancelled) {
                    view.setVisibility(0);
                    return;
                }
                return;
        }
    }

    @Override
    public void onAnimationStart(Animator animator) {
        switch (kind) {
            case 1:
                ScrollingTabContainerView view = (ScrollingTabContainerView) target;
                view.setVisibility(0);
                cancelled = false;
                break;
            default:
                super.onAnimationStart(animator);
                break;
        }
    }
}
