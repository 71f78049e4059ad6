package net.elrozo.orders;

import androidx.navigation.NavHostController;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The orders entry point's route effect: when the requested route changes, the navigation host
 * goes to it (ordersEntryPointLambda). LaunchedEffect starts it with the effect's scope and its
 * continuation.
 */
public final class OrdersEntryPointKt$OrdersEntryPoint$4$1 implements Function2 {
    private final OrderRoute route;
    private final NavHostController navigationController;

    public OrdersEntryPointKt$OrdersEntryPoint$4$1(OrderRoute route, NavHostController navigationController, Continuation continuation) {
        this.route = route;
        this.navigationController = navigationController;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // A null route (none requested yet) leaves the host where it is.
        if (route != null) {
            OrdersEntryPointLambdaKt.ordersEntryPointLambda(route, navigationController);
        }
        return Unit.INSTANCE;
    }
}
