package com.dorlelia.pos.fragments.consoles.orders

import unnamed.Cart
import unnamed.Order2
import unnamed.ProductUuidKey as ProductId

/**
 * The order open in the orders console: the mobile order, the cart mapped from it with its
 * customer, the catalog details of its lines, and whether it is a delivery.
 */
data class OrderAndCustomer(
    val order: Order2?,
    val cart: Cart?,
    val catalogDetails: Map<ProductId, Any?>,
    val isDelivery: Boolean
)
