/*
 * Holds a DAO and a cart; invoking it forwards both to CartDaoDefaults.insertCart.
 */
package com.dorlelia.pos.persistence.room.cart

import unnamed.Cart

internal class InsertCartAction(
    private val dao: CartDao_Impl,
    private val cart: Cart,
) {
    suspend operator fun invoke() {
        CartDaoDefaults.insertCart(dao, cart)
    }
}
