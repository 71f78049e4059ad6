/*
 * Forwards a clicked cart item straight to the listener given at construction.
 */
package com.dorlelia.pos.salesv2.carts

import unnamed.ShoppingCartContentItem

class CartItemClickFunction(private val listener: CartItemClickListener) {
    operator fun invoke(item: ShoppingCartContentItem) = listener.onClicked(item)
}
