package net.elrozo.domain.cart

import net.elrozo.domain.covaresult.CovaResult
import unnamed.Cart

/**
 * The cart with the discount an AlpineIQ redemption gave appended to its AlpineIQ discounts; a
 * redemption that gave no discount leaves the cart as it is.
 */
fun Cart.applyAlpineIqDiscount(discount: Any?): CovaResult<Cart, Nothing> =
    CovaResult.Success(if (discount == null) this else copy(alpineIqDiscounts = alpineIqDiscounts + discount))
