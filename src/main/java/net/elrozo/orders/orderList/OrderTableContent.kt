package net.elrozo.orders.orderList

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemKey
import net.elrozo.orders.OrderId
import unnamed.OrderSummary2

/**
 * The order table's rows: one OrderRow for each loaded order, keyed by the order's id. A row opens
 * its order through [onOrderClick]; a row whose order is of a newer schema than this app reads asks
 * for an app update instead ([updateRequired] shows the dialog).
 */
class OrderTableContent(
    private val orders: LazyPagingItems<OrderSummary2>,
    private val onOrderClick: (Any?) -> Unit,
    private val enabled: Boolean,
    private val updateRequired: MutableState<Boolean>,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.items(orders.itemCount, key = orders.itemKey { OrderId.box_impl(it.orderId) }) { index ->
            val order = orders[index]
            if (order != null) {
                OrderListKt.OrderRow(onOrderClick, { updateRequired.value = true }, order, enabled, currentComposer, 0)
            }
        }
    }
}
