/*
 * List adapter exposing the tabs of a ScrollingTabContainerView: count and items come from the
 * children of tabContainer.b, each a TabItemView holding a tab, and getView either builds a new
 * TabItemView or rebinds a recycled one.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;

import androidx.appcompat.widget.ScrollingTabContainerView;

public final class TabAdapter extends BaseAdapter {

    public final ScrollingTabContainerView tabContainer;

    public TabAdapter(ScrollingTabContainerView tabContainer) {
        super();
        this.tabContainer = tabContainer;
    }

    @Override
    public final int getCount() {
        return this.tabContainer.b.getChildCount();
    }

    @Override
    public final Object getItem(int position) {
        return ((TabItemView) this.tabContainer.b.getChildAt(position)).tab;
    }

    @Override
    public final long getItemId(int i) {
        // The id is the position, so it changes when tabs move.
        return i;
    }

    @Override
    public final View getView(int position, View view, ViewGroup viewGroup) {
        if (view == null) {
            TabBar.TabItem item = (TabBar.TabItem) this.getItem(position);
            ScrollingTabContainerView tabContainer = this.tabContainer;
            TabItemView tabView = new TabItemView(tabContainer, tabContainer.getContext(), item);
            tabView.setBackgroundDrawable(null);
            // Width matches the parent and height is taken from tabContainer.g.
            tabView.setLayoutParams(new AbsListView.LayoutParams(-1, tabContainer.g));
            return tabView;
        }
        TabItemView tabView2 = (TabItemView) view;
        // A recycled view is assumed to be a TabItemView from this adapter; it gets the new tab
        // and update refreshes it.
        tabView2.tab = (TabBar.TabItem) getItem(position);
        tabView2.update();
        return view;
    }
}
