/*
 * Describes one payment as a serializable value: mapped method id and name, amounts taken and
 * retained, and an optional tip, card and refund details.
 */
package com.dorlelia.pos.salesv2.covaSales.models

import java.io.Serializable
import java.math.BigDecimal

data class CSIPayment(
    val MappedPaymentMethodId: Int,
    val PaymentMethodName: String,
    val AmountTaken: BigDecimal,
    val AmountRetained: BigDecimal,
    val Tip: BigDecimal?,
    val Type: String?,
    val Last4Digits: String?,
    val PaymentReference: String?,
    val CardType: String?,
    val RefundType: String?
): Serializable
