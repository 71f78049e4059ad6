/*
 * Carries one payment result that both kotlinx.serialization and Java serialization can handle.
 * Property names serve as the serialized keys exactly as written, so renaming any of them changes
 * the expected format.
 */
package com.dorlelia.pos.salesv2.payments

import com.dorlelia.pos.models.BigDecimalAsStringSerializer
import kotlinx.serialization.Serializable
import java.math.BigDecimal
import java.io.Serializable as JavaSerializable

@Serializable
data class CashlessATMPaymentResponse(
    val PaymentStatus: String,
    val ExternalPaymentReference: String?,
    val Last4Digits: String?, // The last four digits of the card number
    val CardType: String?,
    @Serializable(with = BigDecimalAsStringSerializer::class)
    val RequestedAmount: BigDecimal?,
    @Serializable(with = BigDecimalAsStringSerializer::class)
    val Tip: BigDecimal?,
    @Serializable(with = BigDecimalAsStringSerializer::class)
    val Surcharge: BigDecimal?,
    @Serializable(with = BigDecimalAsStringSerializer::class)
    val CashBackAmount: BigDecimal?,
    @Serializable(with = BigDecimalAsStringSerializer::class)
    val TotalCashAmount: BigDecimal?,
    val Msg: String?,
) : JavaSerializable
