/*
 * Carries the result of a Datacap payment status query: approval flag, card type, last four
 * digits, response message, time, and the authorized and tip amounts.
 */
package com.dorlelia.pos.salesv2.payments.models.datacap

import com.dorlelia.pos.models.BigDecimalAsStringSerializer
import kotlinx.serialization.Serializable
import java.math.BigDecimal

/**
 * Keys match the capitalized property names exactly. kotlinx serialization has no built-in
 * BigDecimal support, so both amounts need the custom serializer.
 */
@Serializable
data class DatacapPaymentStatusResult(
    val ExternalTransactionId: String,
    val CardType: String,
    val Last4Digits: String,
    val ResponseMessage: String,
    val TransactionTime: String,
    val WasApproved: Boolean,
    @Serializable(with = BigDecimalAsStringSerializer::class)
    val AuthorizedAmount: BigDecimal,
    @Serializable(with = BigDecimalAsStringSerializer::class)
    val TipAmount: BigDecimal
) : java.io.Serializable
