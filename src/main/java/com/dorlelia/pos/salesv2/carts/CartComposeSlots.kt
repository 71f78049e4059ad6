package com.dorlelia.pos.salesv2.carts

import androidx.compose.runtime.Composable

/**
 * The cart screen's two compose slots (ShoppingCartContentV2's composeTop and composeBottom). The
 * screen hands them nothing: the card and the buttons it shows are the binding's own views, so
 * these draw nothing of their own.
 */
@Composable
fun CardDisplayComposable() {
}

@Composable
fun ButtonsComposable() {
}
