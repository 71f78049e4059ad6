package net.elrozo.orders.orderList;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The order table's refresh effect: keeps track of whether the list was at its top when a refresh
 * began and scrolls back to the top once a pulled (or at-top) refresh is over (updateRefreshState).
 * LaunchedEffect starts it with the effect's scope and the continuation that the suspend call
 * resumes, again each time the refreshing value flips.
 */
public final class OrderTableKt$OrderTable$Data$1$1 implements Function2 {
    private final LazyListState listState;
    private final State isRefreshing;
    private final MutableState wasRefreshing;
    private final MutableState manualRefresh;

    public OrderTableKt$OrderTable$Data$1$1(LazyListState listState, State isRefreshing, MutableState wasRefreshing, MutableState manualRefresh, Continuation continuation) {
        this.listState = listState;
        this.isRefreshing = isRefreshing;
        this.wasRefreshing = wasRefreshing;
        this.manualRefresh = manualRefresh;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return UpdateRefreshStateKt.updateRefreshState(listState, (Boolean) isRefreshing.getValue(), wasRefreshing, manualRefresh, (Continuation) continuation);
    }
}
