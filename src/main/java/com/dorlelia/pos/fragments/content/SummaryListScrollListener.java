/*
 * Scroll listener for the customer profile summary list. onScroll only records the visible window.
 * Every scroll state change launches a background block, handed the new state, this listener and
 * the list, in the list's view lifecycle scope.
 */
package com.dorlelia.pos.fragments.content;

import kotlinx.coroutines.Dispatchers;
import android.widget.AbsListView;

import unnamed.CheckoutSupportUtils;

public final class SummaryListScrollListener implements AbsListView.OnScrollListener {
    /**
     * Hold the values from the most recent onScroll call.
     */
    public int firstVisibleItem;
    public int visibleItemCount;
    public int totalItemCount;

    public final CustomerProfileSummaryList summaryList;

    public SummaryListScrollListener(CustomerProfileSummaryList summaryList) {
        this.summaryList = summaryList;
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        this.firstVisibleItem = firstVisibleItem;
        this.visibleItemCount = visibleItemCount;
        this.totalItemCount = totalItemCount;

    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Refresh the list in the background whenever the scroll state changes
        CheckoutSupportUtils.launchInScopeWithDefaults(
                androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this.summaryList.getViewLifecycleOwner()),
                Dispatchers.getDefault(),
                null,
                new CustomerProfileSummaryList$refreshUI$1$onScrollStateChanged$1(scrollState, this, summaryList,null),
                2);
    }

}
