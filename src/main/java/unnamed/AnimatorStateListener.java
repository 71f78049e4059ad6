/*
 * Animator listener with two behaviours, chosen by the constructor and stored in mode. Built from
 * a Releasable3 and a CartIdMap (mode 0), it adds each started animator to the Releasable3
 * animators collection and removes it from both on end. Built from an InsetsCallback and a View
 * (mode 1), it leaves start to the default and calls WindowInsetsAnimationUtils.dispatchOnEnd for
 * that view on end.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class AnimatorStateListener extends AnimatorListenerAdapter {
    public final byte mode;
    public final Object primary;
    public final Object secondary;

    public AnimatorStateListener(InsetsCallback animation, View view) {
        this.mode = (byte) 1;
        this.primary = animation;
        this.secondary = view;
    }

    @Override // android.animation.AnimatorListenerAdapter
    public final void onAnimationEnd(Animator animation) {
        byte mode = this.mode;
        Object obj = this.primary;
        Object obj2 = this.secondary;
        // Any mode other than 0 takes the insets path, so the two constructors give the only two
        // paths.
        switch (mode) {
            case 0:
                CartIdMap nodeDelegate = (CartIdMap) obj;
                nodeDelegate.remove(animation);
                ((Releasable3) obj2).animators.remove(animation);
                return;
            default:
                InsetsCallback animation2 = (InsetsCallback) obj;
                // The fraction is forced to 1 before dispatchOnEnd runs.
                animation2.animation.setFraction(1.0f);
                WindowInsetsAnimationUtils.dispatchOnEnd(animation2, (View) obj2);
                return;
        }
    }

    @Override // android.animation.AnimatorListenerAdapter
    public void onAnimationStart(Animator animation) {
        byte mode = this.mode;
        Object secondary = this.secondary;
        switch (mode) {
            case 0:
                ((Releasable3) secondary).animators.add(animation);
                return;
            default:
                super.onAnimationStart(animation);
                return;
        }
    }

    public AnimatorStateListener(Releasable3 context, CartIdMap nodeDelegate) {
        this.mode = (byte) 0;
        this.secondary = context;
        this.primary = nodeDelegate;
    }
}
