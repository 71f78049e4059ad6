/*
 * Adapts a platform action-expand listener: each expand or collapse callback first passes the
 * framework item through wrapper.wrapMenuItem, then hands the result to the delegate listener and
 * returns the delegate's boolean unchanged.
 */
package unnamed;

import android.view.MenuItem;

public final class ActionExpandListenerWrapper implements MenuItem.OnActionExpandListener {

    public final MenuItemWrapper wrapper;
    public final MenuItem.OnActionExpandListener listener;

    public ActionExpandListenerWrapper(MenuItemWrapper wrapper, MenuItem.OnActionExpandListener onActionExpandListener) {
        this.wrapper = wrapper;
        this.listener = onActionExpandListener;
    }

    @Override
    public final boolean onMenuItemActionCollapse(MenuItem menuItem) {
        // Wrapping happens before delegation, so the listener only ever sees items produced by
        // wrapMenuItem.
        MenuItem item = this.wrapper.wrapMenuItem(menuItem);
        return this.listener.onMenuItemActionCollapse(item);
    }

    @Override
    public final boolean onMenuItemActionExpand(MenuItem menuItem) {
        MenuItem item = this.wrapper.wrapMenuItem(menuItem);
        return this.listener.onMenuItemActionExpand(item);
    }
}
