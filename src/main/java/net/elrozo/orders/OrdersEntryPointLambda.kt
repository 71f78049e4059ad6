package net.elrozo.orders

import androidx.navigation.NavHostController

internal fun ordersEntryPointLambda(route: OrderRoute, navController: NavHostController) {
    // The when covers the sealed class fully, so any new route needs a path here.
    val routeString = when (route) {
        OrderRoute.OrderList -> "orderlist"
        is OrderRoute.OrderDetails -> "orderdetail/${route.orderId.value}"
    }
    // Back to the list (not inclusive) and on top as a single entry: the list asked for while shown is not pushed again.
    navController.navigate(routeString) {
        popUpTo("orderlist")
        launchSingleTop = true
    }
}
