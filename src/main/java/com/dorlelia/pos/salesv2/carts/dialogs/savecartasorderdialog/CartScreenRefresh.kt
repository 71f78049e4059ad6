package com.dorlelia.pos.salesv2.carts.dialogs.savecartasorderdialog

import com.dorlelia.pos.salesv2.carts.ShoppingCartContentV2
import com.dorlelia.pos.salesv2.carts.shoppingCartRows
import unnamed.Cart

/**
 * The cart screen shows the newer cart a save found (RequiresFreshCartVersion): the screen is
 * refreshed and enabled again, and its line list shows the newer cart's lines.
 */
internal fun ShoppingCartContentV2.refreshCart(cart: Cart) {
    refreshCart()
    viewModel.itemAdapter.submitList(cart.shoppingCartRows())
}
