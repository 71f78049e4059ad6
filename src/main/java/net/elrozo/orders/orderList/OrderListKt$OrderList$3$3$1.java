package net.elrozo.orders.orderList;

import androidx.compose.runtime.MutableState;
import androidx.paging.compose.LazyPagingItems;
import kotlin.jvm.functions.Function0;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The order list's refresh effect: refreshes the paged orders on a positive signal, then calls back
 * (refreshPagingOnSignal).
 * LaunchedEffect starts it with the effect's scope and the continuation that the suspend call
 * resumes.
 */
public final class OrderListKt$OrderList$3$3$1 implements Function2 {
    private final int signal;
    private final LazyPagingItems orders;
    private final Function0 onRefresh;

    public OrderListKt$OrderList$3$3$1(int signal, LazyPagingItems orders, Function0 onRefresh, Continuation continuation) {
        this.signal = signal;
        this.orders = orders;
        this.onRefresh = onRefresh;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return RefreshPagingOnSignalKt.refreshPagingOnSignal(signal, orders, onRefresh, (Continuation) continuation);
    }
}
