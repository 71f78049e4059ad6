/*
 * Sits between the database flow and the caller: each emitted list is converted element by element
 * into carts and sent on, keeping order and size.
 */
package com.dorlelia.pos.persistence.room.cart

import unnamed.Cart
import unnamed.CartAndEntities
import kotlinx.coroutines.flow.FlowCollector as ValueCollector
import unnamed.currentZoneOffset
import unnamed.toSale

class CartSummaryListCollector(
    val downstream: ValueCollector<List<Cart>>
): ValueCollector<List<CartAndEntities>> {
    override suspend fun emit(value: List<CartAndEntities>) {
        // The zone offset is read again on each emission. An empty list emits an empty list.
        downstream.emit(value.map { it.toSale(currentZoneOffset()) })
    }
}
