/*
 * Holds a DAO and a cart; invoking it forwards both to
 * CartDaoDefaults.createCurrentCartIfNotExist.
 */
package com.dorlelia.pos.persistence.room.cart

import unnamed.Cart

internal class CreateCurrentCartIfNotExistAction(
    private val dao: CartDao_Impl,
    private val cart: Cart,
) {
    suspend operator fun invoke() {
        CartDaoDefaults.createCurrentCartIfNotExist(dao, cart)
    }
}
