/*
 * Fills the quick category selector's rows with each catalog node's name; the SelectionAdapter
 * base holds the items and the selection.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.dorlelia.pos.fragments.ItemListFragmentBase;
import com.dorlelia.pos.models.catalog.CatalogTreeNode;

import java.util.ArrayList;

/**
 * The quick category selector's row: the category's or classification's name.
 */
public final class CategoryQuickSelectAdapter extends SelectionAdapter {

    public CategoryQuickSelectAdapter(ItemListFragmentBase fragment, ArrayList items, ArrayList selectedItems, int layoutId, boolean singleSelection) {
        super(fragment, items, selectedItems, layoutId, singleSelection);
    }

    /**
     * The row view must be a TextView and each item a CatalogTreeNode, or the casts throw.
     */
    @Override
    public void bindItem(View row, Object item) {
        ((TextView) row).setText(((CatalogTreeNode) item).Name);
    }
}
