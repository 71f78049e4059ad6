package net.elrozo.orders.orderList;

import androidx.compose.runtime.MutableState;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The order list's debounce effect: copies the typed filter text to the status text that the list is
 * queried with, after the delay (debounceSearchText).
 * LaunchedEffect starts it with the effect's scope and the continuation that the suspend call
 * resumes.
 */
public final class OrderListKt$OrderList$3$1$1 implements Function2 {
    private final MutableState filterState;
    private final MutableState statusState;

    public OrderListKt$OrderList$3$1$1(MutableState filterState, MutableState statusState, Continuation continuation) {
        this.filterState = filterState;
        this.statusState = statusState;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return DebounceSearchTextKt.debounceSearchText(filterState, statusState, (Continuation) continuation);
    }
}
