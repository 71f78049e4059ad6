/*
 * Keeps the orders entry point's list-screen arguments, set once at construction, and on each
 * composition of the destination passes them unchanged to OrderComposablesKt.OrderListEntry. The
 * only value it builds itself is the row-click callback, which sends the clicked order's details
 * route through onRouteChange.
 */
package net.elrozo.orders;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.uuid.Uuid;

import unnamed.OrderComposablesKt;

/**
 * The "orderlist" destination's content (animated scope, back stack entry, composer, changed): the
 * order list screen, whose row click asks for the clicked order's details route.
 */
public final class OrdersEntryPointKt$OrdersEntryPoint$2$1$1 implements Function4 {
    private final Function2 ordersFor;
    private final Function1 onRouteChange;
    private final boolean isNetworkConnected;
    private final boolean isEditingAllowed;
    private final Function0 onMenuClick;
    private final boolean isLoading;
    private final Function0 onRefresh;
    private final int refreshSignal;
    private final Function1 onSearchActive;
    private final String scannedBarcode;
    private final Function0 onScannedBarcodeConsumed;

    public OrdersEntryPointKt$OrdersEntryPoint$2$1$1(Function2 ordersFor, Function1 onRouteChange, boolean isNetworkConnected, boolean isEditingAllowed, Function0 onMenuClick, boolean isLoading, Function0 onRefresh, int refreshSignal, Function1 onSearchActive, String scannedBarcode, Function0 onScannedBarcodeConsumed) {
        this.ordersFor = ordersFor;
        this.onRouteChange = onRouteChange;
        this.isNetworkConnected = isNetworkConnected;
        this.isEditingAllowed = isEditingAllowed;
        this.onMenuClick = onMenuClick;
        this.isLoading = isLoading;
        this.onRefresh = onRefresh;
        this.refreshSignal = refreshSignal;
        this.onSearchActive = onSearchActive;
        this.scannedBarcode = scannedBarcode;
        this.onScannedBarcodeConsumed = onScannedBarcodeConsumed;
    }

    @Override
    public final Object invoke(Object scope, Object entry, Object composer, Object changed) {
        // Casts the clicked id to Uuid and boxes it as an OrderId inside OrderRoute.OrderDetails;
        // an argument that is not a Uuid throws ClassCastException here.
        Function1 onOpen = orderId -> {
            onRouteChange.invoke(new OrderRoute.OrderDetails(OrderId.box_impl((Uuid) orderId)));
            return Unit.INSTANCE;
        };
        // The scope, entry and changed arguments are never read; only the composer is passed on,
        // cast from Object.
        OrderComposablesKt.OrderListEntry(ordersFor, onOpen, isNetworkConnected, isEditingAllowed, onMenuClick, isLoading, onRefresh, refreshSignal, onSearchActive, scannedBarcode, onScannedBarcodeConsumed, (Composer) composer, 0, 0);
        return Unit.INSTANCE;
    }
}
