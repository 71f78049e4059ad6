/*
 * One menu click listener whose behavior is picked by kind, with first and second cast per kind.
 * Kind 0 invokes a ClickCallback's action with a MenuPayload's value. Kind 1 clicks a view and
 * toggles a checkable item. Any other kind applies a TextClassification in a Context. Every branch
 * reports the click as handled.
 */
package unnamed;

import android.content.Context;
import android.view.MenuItem;
import android.view.View;
import android.view.textclassifier.TextClassification;

import com.google.android.material.overflow.OverflowLinearLayout;

public final class MenuItemClickHandler implements MenuItem.OnMenuItemClickListener {
    public final byte kind;
    public final Object first, second;

    public MenuItemClickHandler(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        byte kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                ((ClickCallback) first).action.invoke(((MenuPayload) second).value);
                return true;

            case 1:
                // The item toggled is the stored second object, not the item passed in.
                MenuItem targetItem = (MenuItem) second;
                int overflowState = OverflowLinearLayout.d;
                ((View) first).performClick();
                if (targetItem.isCheckable()) {
                    targetItem.setChecked(!targetItem.isChecked());
                }
                return true;

            default:
                // Here first must be a Context and second a TextClassification, or the casts throw
                // ClassCastException.
                TextClassification classification = (TextClassification) second;
                ClassificationDefaults defaults = ClassificationDefaults.INSTANCE;
                TextClassificationHelper.INSTANCE.getClass();
                Context context = (Context) first;
                TextClassificationHelper.applyClassification(context, classification);
                return true;
        }
    }
}
