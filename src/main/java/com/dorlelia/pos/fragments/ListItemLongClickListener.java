/*
 * Passes a long-pressed row's adapter item to the fragment's onItemLongClick and returns that
 * answer, which tells the list whether the long click was consumed.
 */
package com.dorlelia.pos.fragments;

import android.view.View;
import android.widget.AdapterView;

import unnamed.SelectListLoadCallback;

public final class ListItemLongClickListener implements AdapterView.OnItemLongClickListener {
    public final SelectListLoadCallback listHolder;

    public ListItemLongClickListener(SelectListLoadCallback holder) {
        this.listHolder = holder;
    }

    @Override // android.widget.AdapterView.OnItemLongClickListener
    public final boolean onItemLongClick(AdapterView adapterView, View view, int position, long j) {
        return this.listHolder.fragment.onItemLongClick(this.listHolder.fragment.listAdapter.getItem(position));
    }
}
