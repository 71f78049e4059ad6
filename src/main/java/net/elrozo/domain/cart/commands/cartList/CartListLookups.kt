package net.elrozo.domain.cart.commands.cartList

import net.elrozo.domain.covaresult.CovaResult
import unnamed.Cart
import unnamed.CustomerAccount4

/**
 * The selected cart becomes current and the outgoing current cart (target) is dropped
 * (handleSetCartAsCurrentCartReturn deletes it).
 */
class LookupCandidate(@JvmField val target: Cart, @JvmField val source: Cart) : CartListLookup(0)

/**
 * The selected cart becomes current and the outgoing current cart (target) is kept as a saved cart.
 */
class LookupSource(@JvmField val target: Cart, @JvmField val source: Cart) : CartListLookup(0)

/**
 * The cart with its customer's details replaced by the ones just fetched; the customer's account
 * figures on the cart stay as they are. A cart without a customer comes back unchanged.
 */
fun CustomerAccount4.updateCartWithCustomer(cart: Cart): CovaResult<Cart, Any> =
    CovaResult.Success(cart.copy(customer = cart.customer?.copy(profile = profile)))
