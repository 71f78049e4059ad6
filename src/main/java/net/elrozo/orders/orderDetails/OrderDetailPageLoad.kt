@file:JvmName("OrderDetailPageLoad")

package net.elrozo.orders.orderDetails

import androidx.compose.runtime.MutableState
import androidx.fragment.app.Fragment
import kotlin.uuid.Uuid

/**
 * The order details page's load effect (OrderDetailsPageKt$OrderDetailPage$1$1$1): loads the order through [onLoad]
 * (the orders console's onLoadOrder) and keeps what it returns as the page's fragment (the purchase-limit section the
 * details show once it is there; the page shows its loading indicator while it is null). A result that is no fragment
 * leaves none; if [onLoad] throws, the state is unchanged.
 */
suspend fun loadOrderDetailsFragment(onLoad: suspend (Uuid) -> Any?, orderId: Uuid, fragment: MutableState<Fragment?>) {
    fragment.value = onLoad(orderId) as? Fragment
}
