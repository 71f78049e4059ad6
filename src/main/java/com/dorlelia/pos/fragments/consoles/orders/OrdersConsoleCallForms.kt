@file:OptIn(ExperimentalUuidApi::class)

package com.dorlelia.pos.fragments.consoles.orders

import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import net.elrozo.domain.cart.commands.checkout.ResetCurrentCartFromPaidOrderHandler
import com.dorlelia.pos.utilities.analytics.CovaAnalyticsSalesEventLogger
import unnamed.Cart
import unnamed.FeeItem2
import unnamed.CommandRunner
import unnamed.CurrentCartIdSource
import unnamed.HandleResetCurrentCartFromPaidOrder
import unnamed.ResetCurrentCartFromPaidOrder
import unnamed.SaleStatus

/** The stored current cart's id (null while there is none), in the confirm-order result's call form. */
internal suspend operator fun CurrentCartIdSource.invoke(): Uuid? = getCurrentCartId()

/**
 * Resets the current cart from the paid order, in the confirm-order result's call form: the reset handler built from
 * what the graph gives the console, run through its command runner's pipeline against the current cart, as the
 * console does once a prepaid order is completed (OrdersConsoleFragment.tryCompletePrepaidOrder).
 */
internal suspend operator fun HandleResetCurrentCartFromPaidOrder.invoke() {
    val resetCurrentCart = this as ResetCurrentCartFromPaidOrder
    val resetHandler = ResetCurrentCartFromPaidOrderHandler(
        resetCurrentCart.currentSettingsProvider,
        resetCurrentCart.deviceDataProvider,
        resetCurrentCart.purchaseLimitCalculation,
        resetCurrentCart.cartRepository
    )
    resetCurrentCart.commandRunner.pipeline.execute(resetHandler, Unit)
}

/** The cart with another status, under the confirm-order result's name for it. */
internal fun Cart.copy(saleStatus: SaleStatus): Cart = copy(cartStatus = saleStatus)

/** The sale checkout event of a cart, under the names the orders console's checkout logger passes them by. */
internal suspend fun CovaAnalyticsSalesEventLogger.logSaleCheckoutEvent(sale: Cart, additionalParams: Map<String, FeeItem2>) =
    logSaleCheckoutEvent(cart = sale, itemFees = additionalParams)
