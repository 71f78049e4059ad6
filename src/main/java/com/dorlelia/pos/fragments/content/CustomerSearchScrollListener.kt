package com.dorlelia.pos.fragments.content

import android.widget.AbsListView

/**
 * The customer search list's scroll listener (SummaryListScrollListener's form for the search):
 * once the list stops at its last loaded row, and no search is running and the last page was not
 * the end, the next page is loaded after the rows shown (loadCustomer skips that many).
 */
fun SummaryListScrollListener(content: CustomerSearchContent): AbsListView.OnScrollListener =
    object : AbsListView.OnScrollListener {
        private var lastVisible = 0
        private var total = 0

        override fun onScroll(view: AbsListView?, firstVisibleItem: Int, visibleItemCount: Int, totalItemCount: Int) {
            lastVisible = firstVisibleItem + visibleItemCount
            total = totalItemCount
        }

        override fun onScrollStateChanged(view: AbsListView?, scrollState: Int) {
            if (scrollState != AbsListView.OnScrollListener.SCROLL_STATE_IDLE) return
            if (total == 0 || lastVisible < total || content._isLoading || content._isEnd) return
            val loaded = content._customersInView?.size ?: return
            content.loadCustomer(loaded)
        }
    }
