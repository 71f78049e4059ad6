/*
 * Switches the route to the order list with loading set and refresh cleared.
 */
package com.dorlelia.pos.fragments.consoles.orders

import net.elrozo.orders.OrderRoute

fun OrdersConsoleFragment.showOrderListAfterNavigation() {
    viewModel.isLoading.value = true
    viewModel.isRefreshing.value = false
    viewModel.orderRoute.value = OrderRoute.OrderList
}
