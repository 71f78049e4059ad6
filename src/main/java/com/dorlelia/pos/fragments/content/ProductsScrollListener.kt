package com.dorlelia.pos.fragments.content

import android.widget.AbsListView
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

/**
 * The inventory grid's scroll listener: once the last loaded product comes into view, and no
 * search is running and the search found more than is loaded, the next products are loaded after
 * the ones shown (loadProducts with the count loaded so far plus one; 1 is a fresh search).
 */
class ProductsScrollListener(private val content: InventoryContent) : AbsListView.OnScrollListener {
    override fun onScrollStateChanged(view: AbsListView?, scrollState: Int) {}

    override fun onScroll(view: AbsListView?, firstVisibleItem: Int, visibleItemCount: Int, totalItemCount: Int) {
        if (content._isLoading || totalItemCount == 0) return
        if (firstVisibleItem + visibleItemCount < totalItemCount) return
        val loaded = content._products?.size ?: return
        val total = content._metaData?.TotalResults ?: return
        if (loaded >= total) return
        content._isLoading = true
        content.lifecycleScope.launch { content.loadProducts(loaded + 1) }
    }
}
