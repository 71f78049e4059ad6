/*
 * Turns each cart list from the upstream flow into a summary list by collecting upstream through a
 * mapping collector.
 */
package net.elrozo.domain.cart.queries

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.Cart
import unnamed.CartSummary

class CartSummaryFlow(
    private val upstream: Flow<List<Cart>>
):Flow<List<CartSummary>> {

    override suspend fun collect(collector: FlowCollector<List<CartSummary>>) {
        upstream.collect(CartSummaryMapper(collector))
    }
}
