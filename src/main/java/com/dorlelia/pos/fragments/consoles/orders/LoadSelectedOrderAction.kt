/*
 * Loads the chosen order by its id, using the store and employee ids held by the fragment's view
 * model.
 */
package com.dorlelia.pos.fragments.consoles.orders

import unnamed.OrderSummary

private class LoadSelectedOrderAction(
    private val fragment: OrdersConsoleFragment,
    private val order: OrderSummary,
) {
    suspend operator fun invoke() = with(fragment) {
        loadOrder(
            orderId = order.orderId,
            storeId = viewModel.storeId,
            employeeId = viewModel.employeeId,
        )
    }
}
