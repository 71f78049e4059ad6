/*
 * Converts each emitted cart list into summaries of id, name, summed line taxes and current-cart
 * flag, then emits them downstream.
 */
package net.elrozo.domain.cart.queries

import kotlinx.coroutines.flow.FlowCollector
import unnamed.Cart
import unnamed.CartSummary
import unnamed.sumLineTaxes

class CartSummaryMapper(
    private val upstream: FlowCollector<List<CartSummary>>
):FlowCollector<List<Cart>> {
    override suspend fun emit(value: List<Cart>) {
        return value.map {
            CartSummary(
                it.cartId,
                it.cartName,
                it.sumLineTaxes(),
                it.isCurrentCart
            )
        }.let {
            // Empty lists are still forwarded, and cart order is kept.
            upstream.emit(it)
        }
    }
}
