/*
 * Loads the current order again with the view model's store and employee ids; when no current
 * order id is set, it does nothing.
 */
package com.dorlelia.pos.fragments.consoles.orders

private class ReloadCurrentOrderAction(
    val fragment: OrdersConsoleFragment,
) {
    suspend operator fun invoke() {
        fragment.viewModel.currentOrderId?.let { currentOrderId ->
            with(fragment) {
                loadOrder(
                    orderId = currentOrderId,
                    storeId = viewModel.storeId,
                    employeeId = viewModel.employeeId,
                )
            }
        }
    }
}
