package net.elrozo.orders.orderList

import androidx.compose.foundation.lazy.LazyListState

import androidx.compose.runtime.MutableState

/**
 * Updates refresh tracking state.
 *
 * @param lazyListState The lazy list state.
 * @param refreshing Whether the list is currently refreshing.
 * @param wasAtTopBeforeRefresh Whether the list was at the top before refresh.
 * @param userPulledToRefresh Whether the user has pulled to refresh.
 */
suspend fun updateRefreshState(
    lazyListState: LazyListState,
    refreshing: Boolean,
    wasAtTopBeforeRefresh: MutableState<Boolean>,
    userPulledToRefresh: MutableState<Boolean>,
) {

    // While refreshing, only the start-position flag is written; scrolling happens only once
    // refreshing is false.
    if (refreshing) {

        //Check if the list is at the top when loading starts
        wasAtTopBeforeRefresh.value = lazyListState.firstVisibleItemIndex == 0 && lazyListState.firstVisibleItemScrollOffset == 0

    } else {

        //Check if refresh just finished after a pull or while we were at the top
        if (userPulledToRefresh.value || wasAtTopBeforeRefresh.value) {

            //Reset the state
            userPulledToRefresh.value = false
            // Both flags are cleared before scrolling, so a later non-refreshing call does not
            // scroll again until a pull or refresh sets them.
            wasAtTopBeforeRefresh.value = false

            //Ensure we are at the top of the list
            lazyListState.scrollToItem(0, 0)

        }

    }

}
