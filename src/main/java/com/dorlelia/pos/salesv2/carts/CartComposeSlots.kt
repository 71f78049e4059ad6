package com.dorlelia.pos.salesv2.carts

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember

/**
 * The cart screen's two compose slots (ShoppingCartContentV2's composeTop and composeBottom): the
 * top one holds the Springbig loyalty panel, the bottom one the AlpineIQ panel (the compiled panel
 * content LoyaltyPanelContent, variant 0 and 1); each draws nothing while its programme is off or
 * the cart has no customer.
 */
@Composable
fun CardDisplayComposable(cart: ShoppingCartContentV2) {
    remember(cart) { LoyaltyPanelContent(cart, 0) }.invoke(currentComposer, 0)
}

@Composable
fun ButtonsComposable(cart: ShoppingCartContentV2) {
    remember(cart) { LoyaltyPanelContent(cart, 1) }.invoke(currentComposer, 0)
}
