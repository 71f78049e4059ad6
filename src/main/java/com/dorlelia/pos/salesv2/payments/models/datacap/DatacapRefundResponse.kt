/*
 * Holds the result of a refund, including its status, message, authorized amount, time, card
 * details and optional receipt lines, and can be encoded by kotlinx.serialization or Java
 * serialization.
 */
package com.dorlelia.pos.salesv2.payments.models.datacap

import com.dorlelia.pos.models.BigDecimalAsDoubleSerializer
import java.io.Serializable
import java.math.BigDecimal
import kotlinx.serialization.Serializable as KSerializable

/**
 * Only ReceiptLines has a default value, so it is the one field that can be left out when this
 * response is constructed.
 */
@KSerializable
data class DatacapRefundResponse(
    val Status: DatacapRefundResponseStatus,
    val Message: String,
    @KSerializable(with = BigDecimalAsDoubleSerializer::class)
    val AuthorizedAmount: BigDecimal,
    val TransactionTime: String,
    val CardType: String?,
    val Last4Digits: String?,
    val ReceiptLines: List<String>? = null,
) : Serializable
