/*
 * Holds a DAO and a cart; each invocation passes both to CartDaoDefaults.createCartIfNotExist,
 * reusing the same cart.
 */
package com.dorlelia.pos.persistence.room.cart

import unnamed.Cart

// Cart Action Classes

internal class CreateCartIfNotExistAction(
    private val dao: CartDao_Impl,
    private val cart: Cart,
) {
    suspend operator fun invoke() {
        CartDaoDefaults.createCartIfNotExist(dao, cart)
    }
}
