/*
 * Handles a row click on the list of the SelectListFragmentBase held by the holder. It first
 * reports the click through onItemClicked. If the list allows choices, it updates SelectedItems
 * and calls SelectionChanged, then passes the selection to the adapter and refreshes the adapter.
 */
package com.dorlelia.pos.fragments;

import android.view.View;
import android.widget.AdapterView;

import unnamed.SelectListLoadCallback;

public final class ListItemClickListener implements AdapterView.OnItemClickListener {
    public final SelectListLoadCallback listHolder;

    public ListItemClickListener(SelectListLoadCallback holder) {
        this.listHolder = holder;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView adapterView, View view, int position, long j) {
        SelectListFragmentBase selectListFragmentBase = this.listHolder.fragment;
        Object item = selectListFragmentBase.listAdapter.getItem(position);
        selectListFragmentBase.onItemClicked(item, position);
        SelectListFragmentBase selectListFragmentBase2 = this.listHolder.fragment;
        // Choice mode 0 is ListView.CHOICE_MODE_NONE, which skips all selection handling and the
        // adapter refresh.
        if (selectListFragmentBase2.list.getChoiceMode() != 0) {
            // A negative position reports a null selection without changing SelectedItems.
            if (position < 0) {
                selectListFragmentBase2.SelectionChanged(null);
            } else {
                Object item2 = selectListFragmentBase2.listAdapter.getItem(position);
                // Modes 2 and 3 (multiple and multiple-modal) toggle the item, so clicking a in
                // [a, b] leaves [b]; single mode replaces the whole list with just the clicked
                // item.
                if (selectListFragmentBase2.list.getChoiceMode() == 2 || selectListFragmentBase2.list.getChoiceMode() == 3) {
                    if (selectListFragmentBase2.SelectedItems.contains(item2)) {
                        selectListFragmentBase2.SelectedItems.remove(item2);
                    } else {
                        selectListFragmentBase2.SelectedItems.add(item2);
                    }
                    selectListFragmentBase2.SelectionChanged(item2);
                } else {
                    selectListFragmentBase2.SelectedItems.clear();
                    selectListFragmentBase2.SelectedItems.add(item2);
                    selectListFragmentBase2.SelectionChanged(item2);
                }
            }
            selectListFragmentBase2.listAdapter.setSelected(selectListFragmentBase2.SelectedItems);
            selectListFragmentBase2.listAdapter.notifyDataSetChanged();
        }
    }
}
