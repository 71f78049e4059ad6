/*
 * Shows the source's items in a list while hiding the currently selected entry.
 * refreshExcludedIndex finds where that entry sits. getCount shrinks by one when it is found, and
 * getItem shifts positions at or past it up by one. notifyDataSetChanged recomputes that position
 * before the list reloads.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;

public final class FilteredListAdapter extends BaseAdapter {
    /**
     * Position of the hidden entry among the source items, or -1 when nothing is hidden.
     */
    public int excludedIndex = -1;
    public final ListPresenter owner;

    public FilteredListAdapter(ListPresenter presenter) {
        this.owner = presenter;
        refreshExcludedIndex();
    }

    public final void refreshExcludedIndex() {
        ClickListener clickListener = this.owner.source;
        MenuEntry selected = clickListener.selectedItem;
        if (selected != null) {
            clickListener.refreshItems();
            ArrayList items = clickListener.items;
            int size = items.size();
            for (int i = 0; i < size; i++) {
                // The match is by identity, not equals, so only the exact selected object is
                // hidden. If it is absent, the index falls to -1 below.
                if ((MenuEntry) items.get(i) == selected) {
                    this.excludedIndex = i;
                    return;
                }
            }
        }
        this.excludedIndex = -1;
    }

    @Override
    public final MenuEntry getItem(int i) {
        ClickListener clickListener = this.owner.source;
        clickListener.refreshItems();
        ArrayList items = clickListener.items;
        int excluded = this.excludedIndex;
        // Example: with items A, B, C, D and hidden index 2, positions 0, 1 and 2 map to A, B and
        // D.
        if (excluded >= 0 && i >= excluded) {
            i++;
        }
        return (MenuEntry) items.get(i);
    }

    @Override
    public final int getCount() {
        ClickListener clickListener = this.owner.source;
        clickListener.refreshItems();
        int size = clickListener.items.size();
        if (this.excludedIndex < 0) {
            return size;
        }
        // One slot is dropped for the hidden entry, so four items with one hidden give a count of
        // 3.
        return size - 1;
    }

    @Override
    public final long getItemId(int i) {
        return i;
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        // A recycled view is reused. A new one is inflated from the presenter's layout without
        // attaching to the parent, and it must be an EntryView for the bind cast.
        if (view == null) {
            ListPresenter presenter = this.owner;
            view = presenter.inflater.inflate(presenter.itemLayoutId, viewGroup, false);
        }
        ((EntryView) view).bind(getItem(i));
        return view;
    }

    @Override
    public final void notifyDataSetChanged() {
        // The hidden position is recomputed first because observers call getCount and getItem as
        // soon as they are notified.
        refreshExcludedIndex();
        super.notifyDataSetChanged();
    }
}
