/*
 * Turns a database flow of carts with their related entities into a flow of cart lists; no work
 * happens until a caller collects.
 */
package com.dorlelia.pos.persistence.room.cart

import unnamed.Cart
import unnamed.CartAndEntities
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector as ValueCollector

class CartSummariesFlow(
    val flow: Flow<List<CartAndEntities>>
): Flow<List<Cart>> {
    override suspend fun collect(collector: ValueCollector<List<Cart>>) {
        // Each upstream list reaches the caller only after CartSummaryListCollector converts it;
        // errors from upstream are not caught here.
        flow.collect(CartSummaryListCollector(collector))
    }
}
