/*
 * Builds a calculated cart for checkout by passing the cart, the validator's clock, repositories
 * and services, and a subset of the current settings to createCalculatedCart.
 */
package net.elrozo.domain.cart.commands.checkout

import unnamed.Cart
import unnamed.CurrentSettings

/**
 * Nothing is computed here; the returned cart is whatever createCalculatedCart produces from these
 * arguments.
 */
private suspend fun CheckoutFromOrderDetailsCommandValidator.calculateCart(cart: Cart, currentSettings: CurrentSettings): Cart =
    createCalculatedCart(
        clock = checkoutClock,
        orderRepository = orderRepository,
        taxCalculator = taxCalculator,
        discountRules = discountRules,
        pricingService = pricingService,
        optionH = currentSettings.optionH,
        optionI = currentSettings.optionI,
        loyaltyPointAccrual = currentSettings.loyaltyPointAccrual,
        optionY = currentSettings.optionY,
        inventoryChecker = inventoryChecker,
        cart = cart,
        optionO = currentSettings.optionO,
        optionQ = currentSettings.optionQ,
        optionR = currentSettings.optionR,
        optionP = currentSettings.optionP,
        optionV = currentSettings.optionV,
        optionW = currentSettings.optionW,
    )
