package net.elrozo.domain.cart.commands.cartList

import unnamed.SingletonHolder5

interface IHandleClearCartsWhenChangingLocationCommand {
    /**
     * Returns Unit, so callers cannot see whether clearing succeeded.
     */
    suspend fun clear(property: SingletonHolder5)
}
