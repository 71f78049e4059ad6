package unnamed

import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems

/**
 * What the order table derives from its paged orders' load states: 2, whether the list is being
 * (re)loaded from the start; 3, whether any of the refresh, prepend and append loads failed.
 */
class PagingLambda(private val items: LazyPagingItems<*>, private val kind: Byte) : () -> Boolean {
    override fun invoke(): Boolean = when (kind.toInt()) {
        2 -> items.loadState.refresh is LoadState.Loading
        3 -> items.loadState.let { it.refresh is LoadState.Error || it.prepend is LoadState.Error || it.append is LoadState.Error }
        else -> throw NoWhenBranchMatchedException()
    }
}
