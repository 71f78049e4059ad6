package net.elrozo.orders.orderDetails;

import androidx.compose.runtime.MutableState;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.uuid.Uuid;

/**
 * The order details page's load effect (OrderDetailPageContent, keyed on the order id): loads the order through
 * onLoad into the page's fragment state (OrderDetailPageLoad.loadOrderDetailsFragment). The coroutine effect starts
 * it with its scope and continuation.
 */
public final class OrderDetailsPageKt$OrderDetailPage$1$1$1 implements Function2 {
    private final Function2 onLoad;
    private final Uuid orderId;
    private final MutableState fragmentState;

    public OrderDetailsPageKt$OrderDetailPage$1$1$1(Function2 onLoad, Uuid orderId, MutableState fragmentState, Continuation continuation) {
        this.onLoad = onLoad;
        this.orderId = orderId;
        this.fragmentState = fragmentState;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return OrderDetailPageLoad.loadOrderDetailsFragment(onLoad, orderId, fragmentState, (Continuation) continuation);
    }
}
