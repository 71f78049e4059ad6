/*
 * Loads the next page for a SelectPagingListFragmentBase when its list comes to rest at the end.
 * onScroll records the latest visible window, and onScrollStateChanged reads it. When the list is
 * idle at the bottom, the last response has a "next" link, the end has not been reached and no
 * load is running, it marks loading, shows the loading view and launches the page load. The load
 * runs on ExecutorHolder2.dispatcher, with a TaggedDelegate to receive the result.
 */
package com.dorlelia.pos.fragments;

import android.view.View;
import android.widget.AbsListView;

import com.dorlelia.pos.models.hypermedia.HypermediaLink;

import unnamed.CheckoutSupportUtils;
import unnamed.ExecutorHolder2;
import unnamed.TaggedDelegate;

public final class PagingScrollListener implements AbsListView.OnScrollListener {
    /**
     * These three are the last values seen by onScroll; onScrollStateChanged depends on onScroll
     * having run before it.
     */
    public int firstVisibleItem;
    public final SelectPagingListFragmentBase fragment;
    public int totalItemCount;
    public int visibleItemCount;

    public PagingScrollListener(SelectPagingListFragmentBase selectPagingListFragmentBase) {
        this.fragment = selectPagingListFragmentBase;
    }

    @Override // android.widget.AbsListView.OnScrollListener
    public final void onScroll(AbsListView absListView, int firstVisible, int visibleCount, int totalCount) {
        this.firstVisibleItem = firstVisible;
        this.visibleItemCount = visibleCount;
        this.totalItemCount = totalCount;
    }

    @Override // android.widget.AbsListView.OnScrollListener
    public final void onScrollStateChanged(AbsListView absListView, int scrollState) {
        System.out.println("...................... get next page 1");
        // Idle and scrolled to the end of the list: request the next page if there is one.
        if (scrollState == 0 && this.firstVisibleItem + this.visibleItemCount == this.totalItemCount) {
            SelectPagingListFragmentBase selectPagingListFragmentBase = this.fragment;
            if (SelectPagingListFragmentBase.getResponse(selectPagingListFragmentBase) != null && SelectPagingListFragmentBase.getResponse(selectPagingListFragmentBase)._links != null && SelectPagingListFragmentBase.getResponse(selectPagingListFragmentBase)._links.get("next") != null && !selectPagingListFragmentBase._isEnd && !SelectPagingListFragmentBase.isLoading(selectPagingListFragmentBase)) {
                System.out.println("...................... get next page 2");
                // Setting loading before the launch makes a second idle event fail the isLoading
                // check, so the same page is not requested twice.
                SelectPagingListFragmentBase.setLoading(selectPagingListFragmentBase, true);
                selectPagingListFragmentBase.loading.setVisibility(View.VISIBLE);
                SelectPagingListFragmentBase current = (SelectPagingListFragmentBase) selectPagingListFragmentBase.current;
                String href = ((HypermediaLink) SelectPagingListFragmentBase.getResponse(selectPagingListFragmentBase)._links.get("next")).href;
                // The delegate, tagged 13 and holding this listener, is handed to the load
                // coroutine to receive its result.
                TaggedDelegate delegate = new TaggedDelegate(this, (byte) 13);
                androidx.lifecycle.LifecycleCoroutineScope scope = androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(current);
                CheckoutSupportUtils.launchInScopeWithDefaults(scope, ExecutorHolder2.dispatcher, null,
                        new SelectPagingListFragmentBaseJavaShim$loadItemsAsync$1(current, href, delegate, null), 2);
            }
        }
    }
}
