/*
 * Reacts to a RecyclerView item's property animation on behalf of an ItemAnimatorHost. The
 * constructor picked by argument order sets the mode: view before animator gives mode 1, which
 * tracks a removal, and animator before view gives mode 0, which tracks an addition. When the
 * animation ends, the listener detaches itself, reports the holder finished, drops it from the
 * host's matching list and then asks the host to finish up.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

public final class ItemAnimatorListener extends AnimatorListenerAdapter {
    public final byte mode;

    public final androidx.recyclerview.widget.RecyclerView.ViewHolder holder;

    public final ViewPropertyAnimator animator;

    public final ItemAnimatorHost host;

    public final View view;

    public ItemAnimatorListener(ItemAnimatorHost host, androidx.recyclerview.widget.RecyclerView.ViewHolder holder, View view, ViewPropertyAnimator animator) {
        this.mode = 1;
        this.host = host;
        this.holder = holder;
        this.view = view;
        this.animator = animator;
    }

    public ItemAnimatorListener(ItemAnimatorHost host, androidx.recyclerview.widget.RecyclerView.ViewHolder holder, ViewPropertyAnimator animator, View view) {
        this.mode = 0;
        this.host = host;
        this.holder = holder;
        this.animator = animator;
        this.view = view;
    }

    /**
     * Mode 0 falls through to AnimatorListenerAdapter's empty method; mode 1 restores full opacity
     * so a cancelled removal does not leave a partial alpha.
     */
    @Override
    public void onAnimationCancel(Animator animator) {
        switch (mode){
            case 0:
                super.onAnimationCancel(animator);
                return;
            default:
                view.setAlpha(1.0F);
                return;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        byte mode = this.mode;

        final androidx.recyclerview.widget.RecyclerView.ViewHolder vh = this.holder;
        final ItemAnimatorHost itemAnimatorHost = this.host;
        final ViewPropertyAnimator viewPropertyAnimator = this.animator;

        switch (mode){
            case 0:   {
                // Detaching first keeps the shared ViewPropertyAnimator from calling this listener
                // again when the view animates later.
                viewPropertyAnimator.setListener(null);
                // An addition resets alpha to 1 here; a removal leaves alpha as its animation left
                // it.
                view.setAlpha(1.0F);
                itemAnimatorHost.dispatchFinished(vh);
                itemAnimatorHost.additionAnimations.remove(vh);
                // Runs last, after the holder has left the list.
                itemAnimatorHost.dispatchFinishedWhenDone();
                return;
            }
            default: {
                viewPropertyAnimator.setListener(null);
                itemAnimatorHost.dispatchFinished(vh);
                itemAnimatorHost.removalAnimations.remove(vh);
                itemAnimatorHost.dispatchFinishedWhenDone();
                return;
            }
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        switch (mode){
            case 1:
                host.getClass();
                return;
            default:
                host.getClass();
                return;
        }
    }
}
