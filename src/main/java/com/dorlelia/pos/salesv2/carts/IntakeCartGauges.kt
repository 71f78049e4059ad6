package com.dorlelia.pos.salesv2.carts

import unnamed.GaugeContext
import unnamed.IGetGauges
import unnamed.LineItem
import unnamed.RefundState

/**
 * The intake cart's purchase-limit check: the customer's gauges for the given lines (none on a
 * fresh intake cart), as the cart stores them in purchaseLimitCalculation.
 */
suspend fun IGetGauges.checkPurchaseLimits(context: GaugeContext?, lineItems: List<LineItem>): RefundState =
    getGauges(context, lineItems)
