/*
 * Pairs a line index with the quantity of that line requested for refund.
 */
package com.dorlelia.pos.dataservices.refunds

import java.io.Serializable
import java.math.BigDecimal

data class RefundCalculationRequestLine(val LineIndex: Int, val QuantityToRefund: BigDecimal) : Serializable
