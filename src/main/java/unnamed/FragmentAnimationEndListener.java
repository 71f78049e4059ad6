/*
 * Animator listener that finishes a fragment view's animation. When the animation ends, it
 * releases the view from the container's transition. It applies the operation's final state when
 * this was a pop or the operation's state is GONE. It then hands the effect info back through the
 * info's own c.a_4 reference and logs at verbose level.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.SpecialEffectsController$Operation$State;

public final class FragmentAnimationEndListener extends AnimatorListenerAdapter {
    public final ViewGroup container;
    public final View view;
    public final boolean isPop;
    public final androidx.fragment.app.m0 operation;
    public final androidx.fragment.app.d effectInfo;

    public FragmentAnimationEndListener(ViewGroup viewGroup, View view, boolean isPop, androidx.fragment.app.m0 operation, androidx.fragment.app.d effectInfo) {
        this.container = viewGroup;
        this.view = view;
        this.isPop = isPop;
        this.operation = operation;
        this.effectInfo = effectInfo;
    }

    @Override // android.animation.AnimatorListenerAdapter
    public final void onAnimationEnd(Animator animator) {
        animator.getClass();
        ViewGroup viewGroup = this.container;
        View view = this.view;
        // Per ViewGroup.endViewTransition, a view whose removal was deferred during the transition
        // is actually detached here.
        viewGroup.endViewTransition(view);
        boolean isPop = this.isPop;
        androidx.fragment.app.m0 operation = this.operation;
        // In any other case the view is left exactly as the animation finished it.
        if (isPop || operation.a_4 == SpecialEffectsController$Operation$State.GONE) {
            SpecialEffectsController$Operation$State finalState = operation.a_4;
            view.getClass();
            finalState.applyState(view, viewGroup);
        }
        androidx.fragment.app.d effectInfo = this.effectInfo;
        // This runs after the view state is settled, whether or not the final state was applied.
        effectInfo.c.a_4.c(effectInfo);
        // The log message string is built only when FragmentManager.P(2) allows it.
        if (FragmentManager.P(2)) {
            Log.v("FragmentManager", "Animator from operation " + operation + " has ended.");
        }
    }
}
