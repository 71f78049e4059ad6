/*
 * Resets the view model's pending order IDs and order list to empty.
 */
package com.dorlelia.pos.fragments.consoles.orders

fun OrdersConsoleFragment.clearOrderSelectionState() {
    viewModel.pendingOrderIds = emptySet()
    viewModel.orderList = emptyList()
}
