package com.dorlelia.pos.fragments.consoles.orders

import unnamed.Order

/**
 * Loads the order by uuid, scoped to the view model's company and location.
 */
suspend fun OrdersConsoleFragment.loadOrderForFulfillment(order: Order) {
    loadOrder(order.uuid, viewModel.companyId, viewModel.locationId)
}
