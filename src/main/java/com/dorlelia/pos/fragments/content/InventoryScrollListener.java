/*
 * Scroll listener for the inventory list. onScroll only records the visible window;
 * onScrollStateChanged acts on it once the list goes idle and the content is not already loading.
 */
package com.dorlelia.pos.fragments.content;

import android.widget.AbsListView;

import unnamed.CheckoutSupportUtils;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class InventoryScrollListener implements AbsListView.OnScrollListener {
    /**
     * Overwritten on each onScroll, so the idle check uses the positions from the latest scroll
     * callback.
     */
    public int firstVisibleItem;
    public int visibleItemCount;
    public int totalItemCount;

    public final InventoryContent content;

    public InventoryScrollListener(final InventoryContent content) {
        this.content = content;
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        this.firstVisibleItem = firstVisibleItem;
        this.visibleItemCount = visibleItemCount;
        this.totalItemCount = totalItemCount;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // The isLoading check stops an idle event that arrives during a load from starting a
        // second one.
        if (scrollState == SCROLL_STATE_IDLE && !content.get_isLoading()) {
            // For example, first visible row 20 with 10 rows showing gives 30, the number of rows
            // up to and including the last visible one.
            final int lastItem = this.firstVisibleItem + this.visibleItemCount;
            // The launched block is InventoryScrollLoader (the next page once the last item shows).
            CheckoutSupportUtils.launchInScopeWithDefaults(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this.content), null, null, (Function2<Object, Object, Object>) (scope, cont) -> new InventoryScrollLoader(lastItem, this, content).invoke((Continuation) cont), 3);
        }
    }
}
