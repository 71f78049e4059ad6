package net.elrozo.orders.orderList

import android.util.Log

import androidx.paging.compose.LazyPagingItems

/**
 * Refresh the paging on a signal.
 *
 * @param orderListRefreshSignal The refresh signal; a positive value triggers a refresh.
 * @param orders The paged orders to refresh.
 * @param onRefresh The callback to invoke after a refresh has been triggered.
 */
suspend fun refreshPagingOnSignal(
    orderListRefreshSignal: Int,
    orders: LazyPagingItems<*>,
    onRefresh: () -> Unit,
) {

    //If there is a signal, refresh the list
    if (orderListRefreshSignal > 0) {

        // Only a positive signal refreshes; zero or negative values leave the list and callback
        // untouched.
        val pager = orders
        if (Log.isLoggable("Paging", Log.DEBUG)) {
            Log.d("Paging", "Refresh signal received", null)
        }
        pager.refresh()

        // Called after the refresh request is issued.
        onRefresh()

    }

}
