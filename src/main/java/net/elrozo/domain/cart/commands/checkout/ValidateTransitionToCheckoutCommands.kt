package net.elrozo.domain.cart.commands.checkout

import unnamed.Cart
import unnamed.CurrentSettings
import unnamed.LambdaFactory
import unnamed.SellableHoursInfo
import net.elrozo.domain.covaresult.CovaResult

/**
 * The checkout validation the transition to checkout runs (CartModule passes it by reference):
 * the first failing check's CheckoutValidationFailure, else success (see
 * CheckoutResults.validateCheckout).
 */
fun validateTransitionToCheckoutCommands(
    cart: Cart,
    currentSettings: CurrentSettings,
    sellableHours: SellableHoursInfo,
    logger: LambdaFactory?
): CovaResult<Any?, Any?> = CheckoutResults.validateCheckout(cart, currentSettings, sellableHours, logger)
