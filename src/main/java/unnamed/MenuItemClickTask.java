package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

/**
 * Runnable holding one of two actions, chosen by mode. Mode 0 closes the anchored menu, then
 * forwards the entry if it is enabled and has a submenu. Mode 1 dispatches an insets-animation
 * start, then starts the animator.
 */
public final class MenuItemClickTask implements Runnable {
    public final byte mode;
    public final Object callback;
    public final Object owner;
    public final Object secondary;
    public final Object target;

    public MenuItemClickTask(CallbackAdapter callbackAdapter, ViewAnchor viewAnchor, MenuEntry menuEntry, ClickListener clickListener) {
        this.mode = (byte) 0;
        this.target = viewAnchor;
        this.secondary = menuEntry;
        this.callback = clickListener;
        this.owner = callbackAdapter;
    }

    public MenuItemClickTask(View view, InsetsAnimation animation, InsetsBounds bounds, ValueAnimator valueAnimator) {
        this.mode = (byte) 1;
        this.target = view;
        this.secondary = animation;
        this.callback = bounds;
        this.owner = valueAnimator;
    }

    @Override
    public final void run() {
        byte mode = this.mode;
        Object owner = this.owner;
        Object callback = this.callback;
        Object secondary = this.secondary;
        Object target = this.target;
        switch (mode) {
            case (byte) 0:
                MenuPresenter presenter = (MenuPresenter) ((CallbackAdapter) owner).target;
                MenuEntry menuEntry = (MenuEntry) secondary;
                ViewAnchor viewAnchor = (ViewAnchor) target;
                if (viewAnchor != null) {
                    // closeImmediately is raised only for this close call and reset right after
                    // it, so only this close sees it set.
                    presenter.closeImmediately = true;
                    viewAnchor.menu.close(false);
                    presenter.closeImmediately = false;
                }
                if (menuEntry.isEnabled() && menuEntry.hasSubMenu()) {
                    ((ClickListener) callback).performAction(menuEntry, null, 4);
                }
                return;
            default:
                // The start is dispatched just before the animator starts.
                WindowInsetsAnimationUtils.dispatchOnStart((View) target, (InsetsAnimation) secondary, (InsetsBounds) callback);
                ((ValueAnimator) owner).start();
                return;
        }
    }
}
