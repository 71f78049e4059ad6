/*
 * A click listener for an inventory product tab whose action is picked by the mode byte given at
 * construction. Mode 0 forwards the click to the tab's static onTabViewClick; every other mode
 * clears the search box, reruns the product search and hides the soft keyboard.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.dorlelia.pos.fragments.content.InventoryProductTabBase;

public final class InventoryTabSearchClickListener implements View.OnClickListener {
    public final byte mode;
    public final InventoryProductTabBase tab;

    public InventoryTabSearchClickListener(InventoryProductTabBase inventoryProductTabBase, byte mode) {
        this.mode = mode;
        this.tab = inventoryProductTabBase;
    }

    @Override
    public final void onClick(View view) {
        byte mode = this.mode;
        InventoryProductTabBase inventoryProductTabBase = this.tab;
        switch (mode) {
            case 0:
                InventoryProductTabBase.onTabViewClick(inventoryProductTabBase, view);
                return;
            default:
                // Clears the search, reruns it and hides the keyboard.
                TextView cached_searchTextBox = inventoryProductTabBase.get_searchTextBox();
                // getClass() throws NullPointerException if the tab returns no search box, before
                // any text is cleared.
                cached_searchTextBox.getClass();
                cached_searchTextBox.setText("");
                // The search is rerun after clearing, so it runs with an empty query.
                inventoryProductTabBase.searchProducts();
                Context activity = inventoryProductTabBase.getActivity();
                activity.getClass();
                // "input_method" is the value of Context.INPUT_METHOD_SERVICE; the cast below
                // relies on that service being an InputMethodManager.
                Object systemService = activity.getSystemService("input_method");
                systemService.getClass();
                InputMethodManager inputMethodManager = (InputMethodManager) systemService;
                View cached_searchTextBox2 = inventoryProductTabBase.get_searchTextBox();
                cached_searchTextBox2.getClass();
                // The search box's window token tells the manager which window's keyboard to hide;
                // flag 0 asks for no special hide behaviour.
                inputMethodManager.hideSoftInputFromWindow(cached_searchTextBox2.getWindowToken(), 0);
                return;
        }
    }
}
