/*
 * Lists a menu's items in an adapter view while leaving out the menu's expanded item. hiddenIndex
 * records where that item sits, or -1, and is refreshed on construction and on every
 * notifyDataSetChanged; getCount and getItem then shrink the list and skip that slot.
 * includeHidden picks either all of the menu's items, refreshed first, or only its visible ones.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.appcompat.view.menu.ListMenuItemView;

import java.util.ArrayList;

public final class MenuItemAdapter extends BaseAdapter {
    public final ClickListener menu;
    public final boolean includeHidden;
    public final LayoutInflater inflater;
    public final int itemLayoutRes;

    /**
     * Position of the menu's expanded item in its full item list, or -1 when there is none or it
     * is not found.
     */
    public int hiddenIndex = -1;

    public boolean forceShowIcon;

    public MenuItemAdapter(ClickListener menu, LayoutInflater inflater, boolean includeHidden, int itemLayoutRes) {
        this.includeHidden = includeHidden;
        this.inflater = inflater;
        this.menu = menu;
        this.itemLayoutRes = itemLayoutRes;

        syncHiddenIndex();
    }

    public final void syncHiddenIndex() {
        ClickListener menu = this.menu;
        MenuItemImpl expandedItem = menu.expandedItem;
        if (expandedItem != null) {
            // Items are refreshed before the search so the index matches the current list.
            menu.refreshItems();
            ArrayList<MenuItemImpl> items = menu.items;
            int count = items.size();
            for (int i = 0; i < count; i++) {
                if ((MenuItemImpl)items.get(i) == expandedItem) {
                    hiddenIndex = i;
                    return;
                }
            }
        }
        hiddenIndex = -1;
    }

    @Override
    public MenuItemImpl getItem(int position) {
        ArrayList<MenuItemImpl> items;
        if (includeHidden) {
            menu.refreshItems();
            items = menu.items;
        } else {
            items = menu.getVisibleItems();
        }

        int hiddenIndex = this.hiddenIndex;
        // Positions at or past the hidden slot move up by one: with hiddenIndex 2, positions 0 and
        // 1 stay put and position 2 reads item 3.
        if (hiddenIndex >= 0 && position >= hiddenIndex) ++position;

        return items.get(position);
    }

    @Override
    public int getCount() {
        ArrayList<MenuItemImpl> items;
        if (includeHidden) {
            menu.refreshItems();
            items = menu.items;
        } else {
            items = menu.getVisibleItems();
        }

        if (hiddenIndex < 0) {
            return items.size();
        }
        // One less than the list size when an item is hidden, matching the skip in getItem.
        return items.size() - 1;
    }

    @Override
    public long getItemId(int position) {
        return (long) position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflated without attaching, since the list view adds the row to parent itself.
            convertView = inflater.inflate(itemLayoutRes, parent, false);
        }

        int groupId = getItem(position).groupId;
        // The first row compares with its own group, so it never gets a divider; later rows get
        // one when the group changes and the menu shows dividers.
        int groupIdPrev = position-1 >= 0 ? getItem(position-1).groupId : groupId;
        ((ListMenuItemView) convertView).setGroupDividerEnabled(this.menu.shouldShowGroupDividers()
                && groupId != groupIdPrev);

        MenuItemView itemView = (MenuItemView) convertView;
        if (forceShowIcon) {
            ((ListMenuItemView) convertView).setForceShowIcon(true);
        }
        itemView.initialize(getItem(position));

        return convertView;
    }

    @Override
    public void notifyDataSetChanged() {
        // Re-syncing first keeps the count and positions right before observers read them again.
        syncHiddenIndex();
        super.notifyDataSetChanged();
    }
}
