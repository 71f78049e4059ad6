/*
 * Base dialog that shows items in a RecyclerView and tracks a selection list. onViewCreated binds
 * the list and the loading indicator, applies an optional background color and calls
 * loadItems(false). If the items still need fetching, loadItems shows the indicator and starts
 * LoadItemsAsyncKt.loadItemsAsync on ExecutorHolder2.dispatcher. Otherwise it hides the indicator
 * and installs a layout manager and the adapter from createAdapter. getItems returns null in this
 * class.
 */
package com.dorlelia.pos.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorlelia.pos.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.CoroutineBuilders;
import unnamed.ExecutorHolder2;
import androidx.fragment.app.DialogFragment;
import unnamed.SelectionAdapter;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public abstract class ItemListFragmentBase<ItemType> extends DialogFragment {
    public ArrayList items;
    /**
     * Starts empty; setSelectedItem replaces its contents only in single-selection mode.
     */
    public ArrayList selectedItems = new ArrayList<>();
    public boolean singleSelection;
    public boolean verticalLayout = true;
    public RecyclerView recyclerView;
    /**
     * -1 means no background override; see the positive-id check in onViewCreated.
     */
    public int backgroundColorRes = -1;
    public LinearLayout loadingIndicator;
    public boolean loading = false;

    public List getItems() {
        return null;
    }

    public SelectionAdapter createAdapter() {
        return new SelectionAdapter(this, this.items, this.selectedItems, R.layout.selection_list_item_template, this.singleSelection);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.recyler_view_fragment_base_layout, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        this.loadingIndicator = (LinearLayout) view.findViewById(R.id.searchResultsLoadingAnimation);
        LinearLayout row = (LinearLayout) view.findViewById(R.id.headerContainer);
        // Only a positive resource id is applied, so the default -1 leaves the layout's own
        // background.
        if (this.backgroundColorRes > 0) {
            view.setBackgroundColor(getResources().getColor(this.backgroundColorRes));
        }
        loadItems(false);
    }

    /**
     * Does nothing in multi-selection mode; in single-selection mode the list ends up holding only
     * the item, so [a] becomes [b].
     */
    public void setSelectedItem(ItemType item) {
        if (this.singleSelection) {
            this.selectedItems.clear();
            this.selectedItems.add(item);
        }
    }

    public final void loadItems(boolean itemUpdate) {
        // A first load (items still null) or a forced update (itemUpdate true) fetches the items;
        // otherwise the items already held are displayed.
        if (this.items == null || itemUpdate) {
            LinearLayout loadingIndicator = this.loadingIndicator;
            if (loadingIndicator != null) {
                // loading is changed only when the indicator view exists, so a call before
                // onViewCreated binds it leaves the flag as it was.
                this.loading = true;
                loadingIndicator.setVisibility(View.VISIBLE);
            }
            androidx.lifecycle.LifecycleCoroutineScope scope = androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this);
            CoroutineBuilders.launchInScopeWithDefaults(scope, ExecutorHolder2.dispatcher, null,
                    (Function2<Object, Object, Object>) (s, cont) -> LoadItemsAsyncKt.loadItemsAsync((ItemListFragmentBase<Object>) this, (Continuation) cont), 2);
            return;
        }
        LinearLayout loadingIndicator2 = this.loadingIndicator;
        if (loadingIndicator2 != null) {
            this.loading = false;
            loadingIndicator2.setVisibility(View.GONE);
        }
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView != null) {
            // Each display pass installs a fresh layout manager and adapter; verticalLayout
            // chooses between vertical and horizontal scrolling.
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), this.verticalLayout ? LinearLayoutManager.VERTICAL : LinearLayoutManager.HORIZONTAL, false));
            this.recyclerView.setAdapter(createAdapter());
        }
    }
}
