/*
 * Applies a target visibility to a view at the end of an animated transition and suppresses layout
 * of its parent meanwhile. Suppression is switched on at construction, off on pause or at a
 * forward end, and back on at resume. Resume and a reversed start set visibility 0 so the view
 * shows while animating. canceled, set by onAnimationCancel, stops the target visibility from
 * being written.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;

public final class ViewVisibilityTransitionListener extends AnimatorListenerAdapter implements Releasable3 {
    public boolean canceled = false;
    public final View view;
    public final int visibility;
    public final ViewGroup parent;
    public final boolean suppressible;
    public boolean layoutSuppressed;

    public ViewVisibilityTransitionListener(View view, int visibility) {

        this.view = view;
        this.visibility = visibility;
        // The parent is captured once here. With no parent, suppression and invalidation are
        // skipped; a parent that is not a ViewGroup fails this cast.
        parent = (ViewGroup) view.getParent();
        suppressible = true;
        setLayoutSuppressed(true);
    }

    @Override
    public final void onTransitionStart(ViewTransition transition) {
    }

    @Override
    public final void onTransitionEnd(ViewTransition transition) {
        // Removes itself once the transition ends, so later runs of that transition no longer call
        // it.
        transition.removeListener(this);
    }

    @Override
    public final void onTransitionCancel(ViewTransition transition) {
    }

    @Override
    public final void onTransitionPause() {
        setLayoutSuppressed(false);
        if (!canceled) {
            ViewVisibility.setTransitionVisibility(view, visibility);
        }
    }

    @Override
    public final void onTransitionResume() {
        setLayoutSuppressed(true);
        if (!canceled) {
            ViewVisibility.setTransitionVisibility(view, 0);
        }
    }

    public final void setLayoutSuppressed(boolean suppressed) {
        // Acts only on a real change of state. For example, pause followed by a forward end calls
        // suppressLayout(parent, false) only once.
        if (suppressible && layoutSuppressed != suppressed && parent != null) {
            layoutSuppressed = suppressed;
            LayoutSuppression.suppressLayout(parent, suppressed);
        }
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        canceled = true;
    }

    @Override
    public final void onAnimationEnd(Animator animator, boolean isReverse) {
        // A reversed end leaves visibility and suppression unchanged; only a forward end applies
        // the target visibility and releases layout.
        if (!isReverse) {
            if (!canceled) {
                ViewVisibility.setTransitionVisibility(view, visibility);
                if (parent != null) {
                    parent.invalidate();
                }
            }
            setLayoutSuppressed(false);
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override
    public final void onAnimationStart(Animator animator, boolean isReverse) {
        if (isReverse) {
            ViewVisibility.setTransitionVisibility(view, 0);
            if (parent != null) {
                parent.invalidate();
            }
        }
    }

    @Override
    public final void onAnimationStart(Animator animation) {
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // Without a direction argument, the end is handled like a forward end.
        if (!canceled) {
            ViewVisibility.setTransitionVisibility(view, visibility);
            View parentView = parent;
            if (parentView != null) {
                parentView.invalidate();
            }
        }
        setLayoutSuppressed(false);
    }

    @Override
    public final void onTransitionStartLegacy(ViewTransition transition) {
        // These legacy callbacks raise NullPointerException when invoked.
        throw null;
    }

    @Override
    public final void onTransitionEndLegacy(ViewTransition transition) {
        throw null;
    }
}
