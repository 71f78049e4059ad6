/*
 * Asks the orders console fragment to cancel the order currently being edited.
 */
package com.dorlelia.pos.fragments.consoles.orders

private class CancelOrderEditAction(
    private val fragment: OrdersConsoleFragment,
) {
    suspend operator fun invoke() {
        fragment.iCancelCurrentOrderEdit()
    }
}
