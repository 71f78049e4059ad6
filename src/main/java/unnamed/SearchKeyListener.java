package unnamed;

import android.view.KeyEvent;
import android.view.View;

import com.dorlelia.pos.fragments.content.InventoryProductTabBase;

/**
 * The inventory tab's search box keys (InventoryProductTabBase, kind 4): each key goes to the tab's
 * search-key handling, which answers whether it consumed the key.
 */
public final class SearchKeyListener implements View.OnKeyListener {
    public final InventoryProductTabBase tab;
    public final byte kind;

    public SearchKeyListener(InventoryProductTabBase tab, byte kind) {
        this.tab = tab;
        this.kind = kind;
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent event) {
        return InventoryProductTabBase.dispatchSearchKey(tab, view, keyCode, event);
    }
}
