/*
 * Ignores orderId and always returns null without suspending.
 */
package net.elrozo.orders.orderDetails

import androidx.fragment.app.Fragment
import net.elrozo.orders.OrderId

private suspend fun previewOrderId(orderId: OrderId): Fragment? {
    return null
}
