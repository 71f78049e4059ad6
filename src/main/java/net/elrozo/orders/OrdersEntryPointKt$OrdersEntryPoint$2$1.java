package net.elrozo.orders;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.navigation.NamedNavArgument;
import androidx.navigation.NamedNavArgumentKt;
import androidx.navigation.NavDeepLink;
import androidx.navigation.NavArgumentBuilder;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavType;
import androidx.navigation.compose.NavGraphBuilderKt;

import java.util.Collections;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import unnamed.Order2;
import unnamed.OrderScreenContent;

/**
 * The orders navigation graph: "orderlist", the paged order list (its row click goes to the order's
 * details route), and "orderdetail/{orderId}", one order's details with its actions.
 * The arguments are OrdersEntryPoint's, in the order it hands them over.
 */
public final class OrdersEntryPointKt$OrdersEntryPoint$2$1 implements Function1 {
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
    private final Function2 onLoadOrder;
    private final Function0 onTender;
    private final Function0 onComplete;
    private final Function0 onEdit;
    private final Function0 onPrintPackingReceipt;
    private final Function0 onPrintDeliveryReceipt;
    private final Function0 onPrintLabels;
    private final Function0 onDelete;
    private final boolean isRefreshing;
    private final Order2 order;
    private final boolean scanToConfirmIsEnabled;
    private final Function1 discountReasonName;
    private final Function1 onStatusChange;
    private final boolean isFulfillmentEnabled;

    public OrdersEntryPointKt$OrdersEntryPoint$2$1(Function2 ordersFor, Function1 onRouteChange, boolean isNetworkConnected, boolean isEditingAllowed, Function0 onMenuClick, boolean isLoading, Function0 onRefresh, int refreshSignal, Function1 onSearchActive, String scannedBarcode, Function0 onScannedBarcodeConsumed, Function2 onLoadOrder, Function0 onTender, Function0 onComplete, Function0 onEdit, Function0 onPrintPackingReceipt, Function0 onPrintDeliveryReceipt, Function0 onPrintLabels, Function0 onDelete, boolean isRefreshing, Order2 order, boolean scanToConfirmIsEnabled, Function1 discountReasonName, Function1 onStatusChange, boolean isFulfillmentEnabled) {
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
        this.onLoadOrder = onLoadOrder;
        this.onTender = onTender;
        this.onComplete = onComplete;
        this.onEdit = onEdit;
        this.onPrintPackingReceipt = onPrintPackingReceipt;
        this.onPrintDeliveryReceipt = onPrintDeliveryReceipt;
        this.onPrintLabels = onPrintLabels;
        this.onDelete = onDelete;
        this.isRefreshing = isRefreshing;
        this.order = order;
        this.scanToConfirmIsEnabled = scanToConfirmIsEnabled;
        this.discountReasonName = discountReasonName;
        this.onStatusChange = onStatusChange;
        this.isFulfillmentEnabled = isFulfillmentEnabled;
    }

    @Override
    public final Object invoke(Object graph) {
        NavGraphBuilder builder = (NavGraphBuilder) graph;
        NavGraphBuilderKt.composable(builder, "orderlist", Collections.<NamedNavArgument>emptyList(), Collections.<NavDeepLink>emptyList(), null, null, null, null, null,
                (Function4) ComposableLambdaKt.composableLambdaInstance(-1183440307, true, new OrdersEntryPointKt$OrdersEntryPoint$2$1$1(ordersFor, onRouteChange, isNetworkConnected, isEditingAllowed, onMenuClick, isLoading, onRefresh, refreshSignal, onSearchActive, scannedBarcode, onScannedBarcodeConsumed)));
        // The order id travels in the route as text ("orderdetail/<uuid>"), which the details
        // content parses back. The details take, in order: the menu's two flags and click, the route change, the order
        // load, the action bar's tender, complete, edit, delivery receipt, packing receipt and labels, the delete, the
        // action bar's enabled flag (the console's open gate, isLoading) and spinner (isRefreshing), the order, whether
        // its lines are confirmed by scanning, the discount reason names, the status change and fulfilment.
        NavGraphBuilderKt.composable(builder, "orderdetail/{orderId}",
                Collections.singletonList(NamedNavArgumentKt.navArgument("orderId", argument -> {
                    argument.setType(NavType.StringType);
                    return Unit.INSTANCE;
                })),
                Collections.<NavDeepLink>emptyList(), null, null, null, null, null,
                (Function4) ComposableLambdaKt.composableLambdaInstance(1508012772, true, new OrderScreenContent(isNetworkConnected, isEditingAllowed, onMenuClick, onRouteChange, onLoadOrder, onTender, onComplete, onEdit, onPrintDeliveryReceipt, onPrintPackingReceipt, onPrintLabels, onDelete, isLoading, isRefreshing, order, scanToConfirmIsEnabled, discountReasonName, onStatusChange, isFulfillmentEnabled)));
        return Unit.INSTANCE;
    }
}
