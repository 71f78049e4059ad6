package com.dorlelia.pos.salesv2.carts

import net.elrozo.domain.cart.commands.alpineIqLoyalty.TryAddAlpineIqDiscountHandler
import unnamed.TryAddAlpineIqDiscountCmd

/**
 * Passes the command to the AlpineIQ discount handler of the current cart.
 * @param cmd the required input command.
 */
suspend fun ShoppingCartContentV2.tryAddAlpineIqDiscount(cmd: TryAddAlpineIqDiscountCmd) =
    (iHandleTryAddAlpineIqDiscountToCurrentCartCmd as TryAddAlpineIqDiscountHandler).invoke(cmd)
