/*
 * Holds the reply to a Datacap refund lookup: a status and message, authorized amount, transaction
 * time, and optional card and receipt details.
 */
package com.dorlelia.pos.salesv2.payments.models.datacap

import com.dorlelia.pos.models.BigDecimalAsDoubleSerializer
import kotlinx.serialization.Serializable
import java.math.BigDecimal

/**
 * CardType, Last4Digits and ReceiptLines may be null. Only ReceiptLines has a default, so it is
 * the only field that may be missing from decoded input.
 */
@Serializable
data class DatacapRefundLookupResponse(
    val Status: DatacapRefundLookupResponseStatus,
    val Message: String,
    @Serializable(with = BigDecimalAsDoubleSerializer::class)
    val AuthorizedAmount: BigDecimal,
    val TransactionTime: String,
    val CardType: String?,
    val Last4Digits: String?,
    val ReceiptLines: List<String>? = null
) : java.io.Serializable
