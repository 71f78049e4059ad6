package com.dorlelia.pos.fragments.consoles.orders

import unnamed.Cart
import unnamed.Order2
import unnamed.ProductUuidKey as ProductId

/**
 * The order open in the orders console: the mobile order, the cart mapped from it with its
 * customer, the catalog details of its lines, whether it is a delivery, and whether its payments
 * are enabled (the confirm-order result sets it: a confirmed or skipped confirmation enables them,
 * a cancelled one turns them off).
 */
data class OrderAndCustomer(
    val order: Order2?,
    val cart: Cart?,
    val catalogDetails: Map<ProductId, Any?>,
    val isDelivery: Boolean,
    val isPaymentsEnabled: Boolean = false,
) {
    /**
     * The cart the order is checked out with, under the confirm-order result's name: the cart
     * mapped from the order, or the cart it was saved as for its tender (OrderTenderAction).
     */
    val initialCartForCheckout: Cart? get() = cart

    /** A copy with another order, cart, details or delivery flag (OrderTenderAction's form); payments stay as they are. */
    fun copy(order: Order2?, cart: Cart?, catalogDetails: Map<ProductId, Any?>, isDelivery: Boolean): OrderAndCustomer =
        OrderAndCustomer(order, cart, catalogDetails, isDelivery, isPaymentsEnabled)

    /** A copy with another cart to check out and payments on or off (ConfirmOrderResultHandler's form). */
    fun copy(initialCartForCheckout: Cart?, isPaymentsEnabled: Boolean): OrderAndCustomer =
        OrderAndCustomer(order, initialCartForCheckout, catalogDetails, isDelivery, isPaymentsEnabled)
}
