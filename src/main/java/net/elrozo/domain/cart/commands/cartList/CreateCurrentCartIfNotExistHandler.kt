/*
 * Reads settings, device data and gauge values in turn, builds a cart from them plus the receipt
 * number generator, and saves it through the cart context.
 */
package net.elrozo.domain.cart.commands.cartList

import unnamed.CartContext
import unnamed.CartRepository2
import unnamed.ICreateCurrentCartIfNotExist
import unnamed.IGetGauges
import unnamed.IProvideDeviceData
import unnamed.ReceiptNumberGenerator
import unnamed.createCart

class CreateCurrentCartIfNotExistHandler(
    private val dispatcher: CartContext,
    private val persistence: CartRepository2,
    private val cartRepository: IProvideDeviceData,
    private val purchaseLimits: IGetGauges,
    private val context: ReceiptNumberGenerator
) : ICreateCurrentCartIfNotExist {
    override suspend fun createCurrentCartIfNotExist() {
        val currentSettings = persistence.getSettings()
        val deviceData = cartRepository.getDeviceData()
        // The gauge lookup gets null and an empty list as its two arguments, and its result
        // becomes createCart's third input.
        val refundState = purchaseLimits.getGauges(null, emptyList())
        val cart = createCart(currentSettings, deviceData, refundState, context)
        // If any read or createCart throws, this save is never reached.
        dispatcher.save(cart)
    }
}
