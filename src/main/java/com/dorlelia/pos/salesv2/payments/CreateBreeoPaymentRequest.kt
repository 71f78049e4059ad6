package com.dorlelia.pos.salesv2.payments

import com.dorlelia.pos.models.BigDecimalAsStringSerializer
import kotlinx.serialization.Serializable
import java.math.BigDecimal

/**
 * Request payload for creating a Breeo payment.
 */
@Serializable
data class CreateBreeoPaymentRequest(
	val ReceiptNumber: String,
	val DeviceName: String,
	val TerminalId: String,
	@Serializable(with = BigDecimalAsStringSerializer::class)
	val RequestedAmount: BigDecimal,
) : java.io.Serializable
