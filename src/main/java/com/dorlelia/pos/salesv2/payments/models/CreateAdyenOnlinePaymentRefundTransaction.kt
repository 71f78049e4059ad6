/*
 * Groups an online refund's reference, session id and amount, and is only java.io.Serializable,
 * with no kotlinx.serialization annotation.
 */
package com.dorlelia.pos.salesv2.payments.models

import java.io.Serializable
import java.math.BigDecimal

data class CreateAdyenOnlinePaymentRefundTransaction(
	val RefundReference: String,
	val SessionId: String,
	val RequestedAmount: BigDecimal
): Serializable
