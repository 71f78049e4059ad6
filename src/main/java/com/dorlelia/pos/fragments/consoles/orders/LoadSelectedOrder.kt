/*
 * Stores the order ID on the view model before loading that order.
 */
package com.dorlelia.pos.fragments.consoles.orders

import net.elrozo.orders.OrderId

suspend fun OrdersConsoleFragment.loadSelectedOrder(
    orderId: OrderId,
    companyId: Int,
    locationId: Int,
) {
    viewModel.orderUuid = orderId
    loadOrder(orderId, companyId, locationId)
}
