@file:JvmName("OrderDetailsInterop")

package net.elrozo.orders.orderDetails

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import unnamed.RootViewHolder

/**
 * A view-binding layout inside the order details (CustomerHeaderBlock's purchase-limit section): [inflate] makes the
 * binding (PurchaseLimitBindingInflater), its root is shown through AndroidView, and [update] is handed the binding on
 * every update (the purchase-limit fragment put into its container).
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun <T : RootViewHolder> ContentSection(
    inflate: (LayoutInflater, ViewGroup?, Boolean) -> T,
    modifier: Modifier,
    update: (T) -> Unit,
) {
    val binding = remember { arrayOfNulls<RootViewHolder>(1) }
    AndroidView(
        factory = { context -> inflate(LayoutInflater.from(context), null, false).also { binding[0] = it }.root },
        modifier = modifier,
        update = { update(binding[0] as T) },
    )
}
