/*
 * Carries one Adyen payment request: receipt, device, optional terminal, MOTO flag and amount;
 * PaymentId stays null unless given, and the class is Java-serializable.
 */
package com.dorlelia.pos.salesv2.payments.models

import java.math.BigDecimal
import java.util.UUID

data class CreateAdyenPaymentTransaction(
    val Id: UUID,
    val ReceiptNumber: String,
    val DeviceName: String,
    val TerminalId: String?,
    val MotoEnabled: Boolean,
    val PaymentId: String? = null,
    val RequestedAmount: BigDecimal,
) : java.io.Serializable
