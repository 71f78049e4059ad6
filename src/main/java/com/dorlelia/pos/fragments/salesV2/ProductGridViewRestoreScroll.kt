package com.dorlelia.pos.fragments.salesV2

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * ProductGridView's effect keyed on the paging refresh state (ProductGridComposablesKt): once a refresh has loaded
 * items, the grid returns to the scroll position saved before the refresh started (index, offset), and the saved
 * position is then cleared through [onPositionRestored] (the product library resets it to 0 to 0). A missing or
 * zero position leaves the grid where it is.
 */
@Suppress("ClassName")
class `ProductGridViewKt$ProductGridView$2$1`(
    private val pagingItems: LazyPagingItems<*>,
    private val savedPosition: Pair<Int?, Int?>?,
    private val gridState: LazyGridState,
    private val onPositionRestored: () -> Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val index = savedPosition?.first
        val offset = savedPosition?.second
        if (pagingItems.loadState.refresh is LoadState.NotLoading && pagingItems.itemCount > 0 &&
            index != null && offset != null && (index != 0 || offset != 0)
        ) {
            gridState.scrollToItem(index.coerceAtMost(pagingItems.itemCount - 1), offset)
            onPositionRestored()
        }
    }
}
