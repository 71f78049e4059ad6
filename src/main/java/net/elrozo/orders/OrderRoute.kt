/*
 * Parcelable navigation targets for the orders screens: the order list, or one order's details by
 * id.
 */
package net.elrozo.orders

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class OrderRoute() : Parcelable {
    @Parcelize
    object OrderList : OrderRoute()

    @Parcelize
    data class OrderDetails(val orderId: OrderId) : OrderRoute()
}
