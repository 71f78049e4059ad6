/*
 * Serializable record of an order line's confirmation state and confirmed count.
 */
package com.dorlelia.pos.gateways.orders

import java.io.Serializable
import java.math.BigDecimal

data class OrderLineConfirmationData(
    val referenceId: String = "",
    val confirmationState: OrderConfirmationState,
    val confirmedCount: BigDecimal
) : Serializable
