package net.elrozo.domain.cart.commands.alpineIqLoyalty

import unnamed.CartRepository2
import unnamed.RemoveAlpineIqDiscountCmd

/**
 * Settings are read each time the returned lambda runs, not at creation.
 */
fun removeAlpineIqDiscountLambda(handler: suspend (RemoveAlpineIqDiscountCmd, Any?) -> Any?, cmd: RemoveAlpineIqDiscountCmd, currentSettings: CartRepository2) : suspend (Unit) -> Any? = {
    val settings = currentSettings.getSettings()
    handler(cmd, settings)
}
