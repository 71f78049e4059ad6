package net.elrozo.orders.orderList;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The order list's scan effect: puts a scanned barcode into the filter text and reports it consumed
 * (applyHidScanBarcode).
 * LaunchedEffect starts it with the effect's scope and the continuation that the suspend call
 * resumes.
 */
public final class OrderListKt$OrderList$3$2$1 implements Function2 {
    private final String barcode;
    private final Function0 onConsumed;
    private final MutableState filterState;

    public OrderListKt$OrderList$3$2$1(String barcode, Function0 onConsumed, MutableState filterState, Continuation continuation) {
        this.barcode = barcode;
        this.onConsumed = onConsumed;
        this.filterState = filterState;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ApplyHidScanBarcodeKt.applyHidScanBarcode(barcode, onConsumed, filterState, (Continuation) continuation);
    }
}
