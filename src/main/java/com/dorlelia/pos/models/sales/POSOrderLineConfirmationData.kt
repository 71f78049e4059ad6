/*
 * Serializable record of one order line's confirmation state and confirmed count.
 */
package com.dorlelia.pos.models.sales

import com.dorlelia.pos.gateways.orders.OrderConfirmationState
import java.io.Serializable
import java.math.BigDecimal

/**
 * confirmedCount is a BigDecimal, so fractional counts can be represented.
 */
data class POSOrderLineConfirmationData(
    val lineNo: String = "",
    val confirmationState: OrderConfirmationState,
    val confirmedCount: BigDecimal
) : Serializable
