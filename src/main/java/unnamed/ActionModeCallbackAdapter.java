/*
 * Adapts an ActionModeHandler to the platform ActionMode.Callback2 by treating it as a
 * MenuPayload. Menu creation and preparation both go through its prepareMenu, destruction closes
 * its session, and the content rect comes from its contentRectProvider. Item clicks are always
 * reported as unhandled.
 */
package unnamed;

import android.graphics.Rect;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

public final class ActionModeCallbackAdapter extends ActionMode.Callback2 {

    public final ActionModeHandler callback;

    public ActionModeCallbackAdapter(ActionModeHandler callback) {
        this.callback = callback;
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        this.callback.getClass();
        return false;
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        ((MenuPayload) this.callback).prepareMenu(menu);
        // Returning false when prepareMenu left the menu empty makes the platform abort the action
        // mode instead of showing an empty bar.
        return menu.size() > 0;
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
        ((MenuPayload) this.callback).session.close();
    }

    @Override
    public void onGetContentRect(ActionMode mode, View view, Rect rect) {
        CaptureConfig currentRect = (CaptureConfig) ((MenuPayload) this.callback).contentRectProvider.invoke();
        // The provider's float bounds are rounded to whole pixels, so a left edge of 10.5 becomes
        // 11 and 10.4 becomes 10.
        rect.set(
                Math.round(currentRect.left),
                Math.round(currentRect.top),
                Math.round(currentRect.right),
                Math.round(currentRect.bottom)
        );
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        MenuPayload callback = (MenuPayload) this.callback;
        return callback.prepareMenu(menu);
    }
}
