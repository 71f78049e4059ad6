package unnamed;

import android.app.RemoteAction;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import com.google.android.material.button.MaterialButtonGroup;

public final class MenuItemClickHandler2 implements MenuItem.OnMenuItemClickListener {
    public final byte kind;
    public final Object target;

    public MenuItemClickHandler2(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        byte kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0: {
                View view = (Button) target;
                int groupFlag = MaterialButtonGroup.v;
                // Kind 0 turns the menu selection into a click on the stored button.
                view.performClick();
                break;
            }
            default:
                // Every other kind treats the target as a RemoteAction.
                RemoteActionHelper.perform((RemoteAction) target);
                break;
        }
        // Returning true ends handling of the menu click here.
        return true;
    }
}
