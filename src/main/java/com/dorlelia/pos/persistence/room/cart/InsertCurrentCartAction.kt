/*
 * Holds a DAO and a cart; invoking it forwards both to CartDaoDefaults.insertCurrentCart.
 */
package com.dorlelia.pos.persistence.room.cart

import unnamed.Cart

internal class InsertCurrentCartAction(
    private val dao: CartDao_Impl,
    private val cart: Cart,
) {
    suspend operator fun invoke() {
        CartDaoDefaults.insertCurrentCart(dao, cart)
    }
}
