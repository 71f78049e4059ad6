/*
 * Carries out the clear-carts-on-location-change command by handing the command and a
 * ClearAllCartsHandler to the gateway's clear call, then finishing with Unit.
 */
package net.elrozo.domain.cart.commands.cartList

import unnamed.CartContext as CartGateway
import net.elrozo.domain.covaresult.ErrorResult
import net.elrozo.domain.covaresult.SuccessResult
import unnamed.ClearCartsWhenChangingLocationCommand

class ClearCartsWhenChangingLocationHandler(
    private val gateway: CartGateway,
    private val handler: ClearAllCartsHandler
) : IHandleClearCartsWhenChangingLocationCommand {

    override suspend fun clear(property: ClearCartsWhenChangingLocationCommand) {
        // Both result branches map to Unit, so clear returns normally whichever result the gateway
        // gives back.
        return when (gateway.clear(handler, property)) {
            is ErrorResult -> Unit
            is SuccessResult -> Unit
        }
    }
}
