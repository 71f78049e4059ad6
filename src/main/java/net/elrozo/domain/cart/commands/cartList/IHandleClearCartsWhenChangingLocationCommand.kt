/*
 * Declares the suspending clear call that ClearCartsWhenChangingLocationHandler implements for the
 * location-change command.
 */
package net.elrozo.domain.cart.commands.cartList

import unnamed.ClearCartsWhenChangingLocationCommand

interface IHandleClearCartsWhenChangingLocationCommand {
    suspend fun clear(property: ClearCartsWhenChangingLocationCommand)
}
