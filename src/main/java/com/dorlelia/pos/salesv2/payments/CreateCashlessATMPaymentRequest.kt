/*
 * Holds a cashless ATM payment request as kotlinx-serializable data, with the requested amount
 * encoded through BigDecimalAsStringSerializer rather than the default form.
 */
package com.dorlelia.pos.salesv2.payments

import com.dorlelia.pos.models.BigDecimalAsStringSerializer
import java.math.BigDecimal
import kotlinx.serialization.Serializable

/**
 * Also implements java.io.Serializable, so instances can be passed where Java serialization is
 * required.
 */
@Serializable
data class CreateCashlessATMPaymentRequest(
    val ReceiptNumber: String,
    val DeviceName: String,
    val TerminalId: String,
    @Serializable(BigDecimalAsStringSerializer::class)
    val RequestedAmount: BigDecimal,
) : java.io.Serializable
