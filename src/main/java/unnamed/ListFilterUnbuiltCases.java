// Out of the build: ListFilter's invoice mode (mode 0: its constructor over InvoiceAdapter, which exists nowhere, and its
// cases of performFiltering and publishResults), built by nothing in the tree (only LocationAdapter's location mode, 1, is
// built); moved here whole and unchanged. The live class keeps the location mode.
package unnamed;

import android.widget.ArrayAdapter;
import android.widget.Filter;

import java.util.ArrayList;

final class ListFilterUnbuiltCases {
    public final byte mode;
    public final ArrayAdapter owner;
    public final Object lock;

    /**
     * In invoice mode, owner supplies allItems, and lock is the adapter whose contents
     * publishResults replaces.
     */
    public ListFilterUnbuiltCases(InvoiceAdapter invoiceAdapter, InvoiceAdapter target) {
        super();
        this.mode = 0;
        this.lock = target;
        this.owner = invoiceAdapter;
    }

    public final Filter.FilterResults performFiltering(CharSequence charSequence) {
        Filter.FilterResults results;
        switch (this.mode) {
            case 0: {
                results = new Filter.FilterResults();
                // The query must be non-null here. An empty query matches every invoice.
                String query = charSequence.toString().toLowerCase();
                ArrayList baseList = ((InvoiceAdapter) this.owner).allItems;
                ArrayList matches = new ArrayList(baseList.size());
                for (int i = 0; i < baseList.size(); ++i) {
                    InvoiceSummary p = (InvoiceSummary) baseList.get(i);
                    // An invoice matches when the digits of its location id, or its printableId,
                    // contain the query, ignoring case.
                    if (!Integer.toString(p.locationId).toLowerCase().contains(query) && !p.printableId.toLowerCase().contains(query)) continue;
                    matches.add(p);
                }
                results.values = matches;
                results.count = matches.size();
                return results;
            }
        }
        return null;
    }

    public final void publishResults(CharSequence charSequence, Filter.FilterResults filterResults) {
        switch (this.mode) {
            case 0: {

                // Results go to the adapter held in lock, which may differ from owner.
                InvoiceAdapter arrayAdapter = (InvoiceAdapter) this.lock;
                arrayAdapter.clear();
                arrayAdapter.addAll((ArrayList) filterResults.values);
                arrayAdapter.notifyDataSetChanged();
                return;
            }
        }
    }
}
