/*
 * Suspends on loadOrders for orderId and stores its result, null included, in
 * purchaseLimitBarsFragment. If loadOrders throws, the state keeps its old value.
 */
package net.elrozo.orders.orderDetails

import androidx.fragment.app.Fragment
import net.elrozo.orders.OrderId
import androidx.compose.runtime.MutableState as MutableValue

private suspend fun loadPurchaseLimitBarsFragment(
    loadOrders: suspend (OrderId) -> Fragment?,
    orderId: OrderId,
    purchaseLimitBarsFragment: MutableValue<Fragment?>
) {
    purchaseLimitBarsFragment.value = loadOrders(orderId)
}
