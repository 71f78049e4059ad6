/*
 * Builds a new cart from the stored settings, the cart factory's device data, purchase limits
 * calculated from null and an empty list, and the handler's settings source, all reached through
 * the handler.
 */
package net.elrozo.domain.cart.commands.orders

import unnamed.Cart
import unnamed.buildCart

internal class DeleteCurrentCartIfItIsAnOrderOnNavGenerateNewCart(
    private val handler: DeleteCurrentCartIfItIsAnOrderOnNavCmdHandler,
) {

    suspend operator fun invoke(): Cart {
        val settings = handler.cartRepository.getSettings()
        val deviceData = handler.cartFactory.getDeviceData()
        val list = emptyList<Nothing>()
        val limits = handler.purchaseLimits.calculate(null, list)
        return buildCart(
            settings,
            deviceData,
            limits,
            handler.settingsSource
        )
    }
}
