package net.elrozo.orders

import unnamed.SwitchingFunction
import unnamed.m67

internal fun ordersEntryPointLambda(route: OrderRoute, navController: m67) {
    // The when covers the sealed class fully, so any new route needs a path here.
    val routeString = when (route) {
        OrderRoute.OrderList -> "orderlist"
        is OrderRoute.OrderDetails -> "orderdetail/${route.orderId.value}"
    }
    navController.c(routeString, SwitchingFunction(navController, 0x11))
}
