/*
 * Case-insensitive text filter over a LocationAdapter's locations. On its first run it copies the
 * adapter's current items into originalItems. Every later query is matched against that saved full
 * list rather than against the already filtered items. performFiltering builds the results, and
 * publishResults installs them as the adapter's items and notifies its observers. The constructor
 * always sets mode to 1, and both switches handle every mode in their default branch.
 */
package unnamed;

import android.widget.ArrayAdapter;
import android.widget.Filter;

import com.dorlelia.pos.models.entitymanager.EntityManagerLocation;

import java.util.ArrayList;

public final class ListFilter extends Filter {
    // 0 filters invoices, 1 filters locations
    public final byte mode;
    public final ArrayAdapter owner;
    /**
     * Held only by this filter; guards the creation of originalItems and the copy of it made for
     * empty queries.
     */
    public final Object lock;

    public ListFilter(LocationAdapter locationAdapter) {
        super();
        this.mode = 1;
        this.owner = locationAdapter;
        this.lock = new Object();
    }

    @Override
    public final Filter.FilterResults performFiltering(CharSequence charSequence) {
        Filter.FilterResults results;
        switch (this.mode) {
            default: {
                results = new Filter.FilterResults();
                // Only the first run saves the full list; later runs keep that saved list even
                // though publishResults replaces items.
                if (((LocationAdapter) this.owner).originalItems == null) {
                    Object object = this.lock;
                    synchronized (object) {
                        ((LocationAdapter) this.owner).originalItems = new ArrayList<>(((LocationAdapter) this.owner).items);
                    }
                }
                // A null or empty query returns a copy of the full saved list, so the adapter
                // never holds originalItems itself as its items.
                if (charSequence == null || charSequence.length() == 0) {
                    Object object = this.lock;
                    synchronized (object) {
                        LocationAdapter locationAdapter = (LocationAdapter) this.owner;
                        ArrayList allLocations = new ArrayList(locationAdapter.originalItems);
                        results.values = allLocations;
                        results.count = allLocations.size();
                    }
                } else {
                    // Example: the query "Main" is lowered to "main" and matches a location whose
                    // text is "Downtown Main St", because both sides are lowercased before the
                    // contains test.
                    String query = charSequence.toString().toLowerCase();
                    ArrayList source = ((LocationAdapter) this.owner).originalItems;
                    ArrayList matches = new ArrayList(source.size());
                    for (int i = 0; i < source.size(); ++i) {
                        String queryVal = ((EntityManagerLocation) source.get(i)).toString().toLowerCase();
                        if (!queryVal.contains(query)) continue;
                        matches.add((EntityManagerLocation) source.get(i));
                    }
                    results.values = matches;
                    results.count = matches.size();
                }
                return results;
            }
        }
    }

    @Override
    public final void publishResults(CharSequence charSequence, Filter.FilterResults filterResults) {
        switch (this.mode) {
            default: {
                LocationAdapter locationAdapter = (LocationAdapter) this.owner;
                // Null values become an empty list, so the adapter's items are never left null.
                if (filterResults.values != null) {
                    Object object = filterResults.values;
                    locationAdapter.items = (ArrayList) object;
                } else {
                    locationAdapter.items = new ArrayList<>();
                }
                // Any matches notify a data change; zero matches invalidate the adapter's data
                // instead.
                if (filterResults.count > 0) {
                    locationAdapter.notifyDataSetChanged();
                    return;
                }
                locationAdapter.notifyDataSetInvalidated();
            }
        }
    }
}
