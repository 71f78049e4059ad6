/*
 * Builds a cart-update function that always succeeds, giving a copy of the given cart with the
 * discount added to its Alpine IQ discounts.
 */
package net.elrozo.domain.cart.commands.alpineIqLoyalty

import unnamed.AlpineIqDiscount2
import unnamed.Cart
import net.elrozo.domain.covaresult.Result2
import net.elrozo.domain.covaresult.CovaResult.Success

private fun addAlpineIqDiscountLambda(currentCart: Cart): suspend (AlpineIqDiscount2) -> Result2<Cart, Nothing> = { discount: AlpineIqDiscount2 ->
    Success(currentCart.copy(alpineIqDiscounts = currentCart.alpineIqDiscounts + discount))
}
