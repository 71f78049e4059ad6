/*
 * Starts a new current cart by reading the current settings and passing them, with device data,
 * gauges and the receipt number generator, to insertNewCurrentCart.
 */
package net.elrozo.domain.cart.commands.checkout

import com.dorlelia.pos.salesv2.carts.persistence.CurrentSettingsProvider
import net.elrozo.domain.cart.commands.cartList.insertNewCurrentCart
import unnamed.CartRepository2
import unnamed.IGetGauges
import unnamed.IProvideDeviceData
import unnamed.ReceiptNumberGenerator

/**
 * Precondition: settingsProvider must also implement CurrentSettingsProvider, or the cast throws
 * ClassCastException before any cart is inserted.
 */
suspend fun resetCurrentCartFromSettings(
    settingsProvider: CartRepository2,
    iProvideDeviceData: IProvideDeviceData,
    iGetGauges: IGetGauges,
    receiptNumberGenerator: ReceiptNumberGenerator,
) = insertNewCurrentCart(
    (settingsProvider as CurrentSettingsProvider).getSettings(),
    iProvideDeviceData,
    iGetGauges,
    receiptNumberGenerator,
)
