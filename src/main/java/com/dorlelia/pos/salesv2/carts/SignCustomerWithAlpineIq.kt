/*
 * Casts the stored handler to SignCustomerWithAlpineIqHandler, invokes it with the command and
 * returns its result unchanged.
 */
package com.dorlelia.pos.salesv2.carts

import net.elrozo.domain.cart.commands.alpineIqLoyalty.SignCustomerWithAlpineIqHandler
import unnamed.SignCustomerCmd

suspend fun ShoppingCartContentV2.signCustomerWithAlpineIq(cmd: SignCustomerCmd) =
    (iHandleTrySignCustomerWithAlpineIqCmd as SignCustomerWithAlpineIqHandler).invoke(cmd)
