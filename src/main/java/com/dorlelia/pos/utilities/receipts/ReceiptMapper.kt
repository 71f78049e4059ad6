package com.dorlelia.pos.utilities.receipts

import unnamed.Cart
import unnamed.OrderReceiptData
import unnamed.PaymentEntry

/**
 * The order receipt's data for a cart and the payments taken on it (the save-as-order screen prints
 * a saved order with none); OrderReceiptGenerator2 builds it.
 */
object ReceiptMapper {
    @JvmStatic
    fun map(cart: Cart, payments: List<PaymentEntry>): OrderReceiptData =
        OrderReceiptGenerator2.mapToOrderReceiptData(cart, payments)
}
