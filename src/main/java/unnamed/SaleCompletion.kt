package unnamed

import kotlin.uuid.Uuid

/**
 * The carts whose sale (or delivery) BioTrack has accepted: the Biotrack checkout actions mark a cart
 * here once its submission succeeds, and never after a refused or failed one. Held for the app's
 * run, by cart id; nothing in the tree reads it yet.
 */
object SaleCompletion {
    private val submittedCartIds = mutableSetOf<Uuid>()

    @Synchronized
    fun markSubmitted(cart: Cart) {
        submittedCartIds += cart.cartId
    }
}
