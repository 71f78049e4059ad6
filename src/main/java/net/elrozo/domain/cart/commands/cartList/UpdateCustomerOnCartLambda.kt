/*
 * Builds a suspend lambda that returns the captured cart, with its customer replaced by the given
 * account, wrapped in Success.
 */
package net.elrozo.domain.cart.commands.cartList

import unnamed.CustomerAccount4
import unnamed.Cart
import net.elrozo.domain.covaresult.CovaResult.Success

fun updateCustomerOnCartLambda(cart: Cart): suspend (CustomerAccount4) -> Success<Cart> =
    { customer: CustomerAccount4 -> Success(cart.copy(customer = customer)) }
