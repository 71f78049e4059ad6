/*
 * Logs a sale checkout event for the given cart through the shared analytics instance, with no
 * extra parameters.
 */
package com.dorlelia.pos.fragments.consoles.orders

import unnamed.Analytics
import unnamed.Cart
import unnamed.salesEventLogger

internal class CheckoutAnalyticsLogger(
    private val transitionedCart: Cart,
) {
    suspend operator fun invoke() {
        Analytics.getInstance().salesEventLogger.logSaleCheckoutEvent(
            sale = transitionedCart,
            additionalParams = mapOf(),
        )
    }
}
