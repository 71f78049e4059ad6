/*
 * Routes an AdapterView item click to one of five fragment handlers, chosen by the kind byte given
 * at construction. The stored fragment is cast to the type that kind expects, so a mismatched pair
 * throws ClassCastException on the first click. Kinds 1 to 3 forward every click argument to a
 * static handler, and any value outside 0 to 3 goes to the menu drawer.
 */
package unnamed;

import android.view.View;
import android.widget.AbsListView;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

import com.dorlelia.pos.fragments.MenuDrawer;
import com.dorlelia.pos.fragments.POSFragmentBase;
import com.dorlelia.pos.fragments.content.CustomerProfileSummaryList;
import com.dorlelia.pos.fragments.content.InventoryContent;
import com.dorlelia.pos.fragments.content.InventoryContentRefineValueSortBy;
import com.dorlelia.pos.fragments.content.InvoiceSearchContent;

public final class OnItemClickDispatcher implements AdapterView.OnItemClickListener {
    // selects which fragment handler receives the click
    public final byte kind;
    public final POSFragmentBase fragment;

    public OnItemClickDispatcher(POSFragmentBase fragment, byte kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        byte kind = this.kind;
        POSFragmentBase fragment = this.fragment;
        switch (kind) {
            case 0:
                CustomerProfileSummaryList summaryList = (CustomerProfileSummaryList) fragment;
                AbsListView listView = summaryList.getList();
                listView.getClass();
                // Choice mode 0 is CHOICE_MODE_NONE, so clicks on a list without a choice mode
                // change nothing.
                if (listView.getChoiceMode() != 0) {
                    // A negative position clears the selection; otherwise the adapter item at that
                    // position becomes the selected InvoiceSummary.
                    if (position < 0) {
                        summaryList.selectionChanged(null);
                    } else {
                        Adapter listAdapter = summaryList.getListAdapter();
                        listAdapter.getClass();
                        summaryList.selectionChanged((InvoiceSummary) listAdapter.getItem(position));
                    }
                    // The adapter is notified after every selection change so the rows redraw with
                    // the new selection.
                    BaseAdapter listAdapter2 = summaryList.getListAdapter();
                    listAdapter2.getClass();
                    listAdapter2.notifyDataSetChanged();
                }
                break;
            case 1:
                InventoryContent.onProductItemClicked((InventoryContent) fragment, parent, view, position, id);
                break;
            case 2:
                InventoryContentRefineValueSortBy.onItemSelected((InventoryContentRefineValueSortBy) fragment, parent, view, position, id);
                break;
            case 3:
                InvoiceSearchContent.onLocationItemSelected((InvoiceSearchContent) fragment, parent, view, position, id);
                break;
            default:
                MenuDrawer.onDrawerItemClick((MenuDrawer) fragment, parent, view, position, id);
                break;
        }
    }
}
