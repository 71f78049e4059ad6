/*
 * Converts each cart relation from upstream into a Cart and forwards it at once, so each emission
 * in gives one emission out.
 */
package com.dorlelia.pos.persistence.room.cart

import unnamed.Cart
import unnamed.CartTableRelation
import kotlinx.coroutines.flow.FlowCollector as ValueCollector
import unnamed.currentZoneOffset
import unnamed.toSale

class CurrentCartCollector(
    val downstream: ValueCollector<Cart>
): ValueCollector<CartTableRelation> {
    override suspend fun emit(value: CartTableRelation) {
        // The offset is looked up per emission, not once when the collector is built.
        downstream.emit(value.toSale(currentZoneOffset()))
    }
}
