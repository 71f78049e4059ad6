/*
 * Wraps an ArrayAdapter and puts a header row at position 0, so every delegate position is shifted
 * by one. The header is inflated from headerLayoutRes in the closed spinner and from
 * dropDownLayoutRes in the drop-down list. When dropDownLayoutRes is -1, an empty View is used
 * instead. The header is disabled. Data-set observers and emptiness go straight to the delegate,
 * so change notifications from the delegate reach the spinner.
 */
package unnamed;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListAdapter;
import android.widget.SpinnerAdapter;

public class PrefixedSpinnerAdapter implements SpinnerAdapter, ListAdapter {
    public final ArrayAdapter delegate;
    public final Context context;
    public final int dropDownLayoutRes;
    public final LayoutInflater inflater;
    public final int headerLayoutRes;

    public PrefixedSpinnerAdapter(ArrayAdapter delegate, int headerLayoutRes, int dropDownLayoutRes, Context context) {
        this.delegate = delegate;
        this.context = context;
        this.headerLayoutRes = headerLayoutRes;
        this.dropDownLayoutRes = dropDownLayoutRes;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public final boolean areAllItemsEnabled() {
        return false;
    }

    @Override
    public boolean isEnabled(int position) {
        // Only the header is disabled. Every delegate row counts as enabled whatever the delegate
        // reports, which is why areAllItemsEnabled returns false.
        return position != 0;
    }

    @Override
    public final int getCount() {
        int count = this.delegate.getCount();
        // Always one more than the delegate count. Example: 0 items give 1 (header only), and 3
        // items give 4.
        return count == 0 ? 1 : count + 1;
    }

    @Override
    public final Object getItem(int position) {
        // The header has no item and returns null. Position 2 maps to delegate item 1.
        return position == 0 ? null : this.delegate.getItem(position - 1);
    }

    @Override
    public final long getItemId(int position) {
        return this.delegate.getItemId(position - 1);
    }

    @Override
    public final boolean hasStableIds() {
        return this.delegate.hasStableIds();
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        if (position == 0) {
            return this.inflater.inflate(this.headerLayoutRes, parent, false);
        }
        // getViewTypeCount reports 1, so a recycled view could be a header view. Passing null
        // keeps the delegate from reusing it as an item row.
        return this.delegate.getView(position - 1, null, parent);
    }

    @Override
    public final int getItemViewType(int position) {
        // The header is type 0, and delegate types are returned unchanged.
        return position == 0 ? 0 : this.delegate.getItemViewType(position - 1);
    }

    @Override
    public final int getViewTypeCount() {
        return 1;
    }

    @Override
    public final boolean isEmpty() {
        // Follows the delegate, so the adapter reports empty even though getCount returns 1 for
        // the header.
        return this.delegate.isEmpty();
    }

    @Override
    public final View getDropDownView(int position, View convertView, ViewGroup parent) {
        if (position == 0) {
            int i = this.dropDownLayoutRes;
            // -1 means no drop-down layout for the header row
            return i == -1 ? new View(this.context) : this.inflater.inflate(i, parent, false);
        }
        return this.delegate.getDropDownView(position - 1, null, parent);
    }

    @Override
    public final void registerDataSetObserver(DataSetObserver observer) {
        this.delegate.registerDataSetObserver(observer);
    }

    @Override
    public final void unregisterDataSetObserver(DataSetObserver observer) {
        this.delegate.unregisterDataSetObserver(observer);
    }
}
