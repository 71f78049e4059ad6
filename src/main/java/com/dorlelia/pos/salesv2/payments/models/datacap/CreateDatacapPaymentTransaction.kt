/*
 * Datacap counterpart of the Adyen request, but TerminalId is required and there is no MOTO flag
 * or PaymentId.
 */
package com.dorlelia.pos.salesv2.payments.models.datacap

import java.math.BigDecimal
import java.util.UUID

data class CreateDatacapPaymentTransaction(
    val Id: UUID,
    val ReceiptNumber: String,
    val DeviceName: String,
    val TerminalId: String,
    val RequestedAmount: BigDecimal
) : java.io.Serializable
