/*
 * Holds one Adyen payment's status as a kotlinx-serializable record; the UUID and the amount go
 * through custom serializers, the amount as a string, and the class also implements
 * java.io.Serializable.
 */
package com.dorlelia.pos.salesv2.payments.models

import com.dorlelia.pos.constants.enums.IntegratedPaymentStatusEnum
import com.dorlelia.pos.models.BigDecimalAsStringSerializer
import com.dorlelia.pos.models.UUIDSerializer
import kotlinx.serialization.Serializable
import java.math.BigDecimal
import java.util.UUID

/**
 * The capitalized property names become the serialized field names; Type defaults to null, so it
 * may be left out when decoding.
 */
@Serializable
data class AdyenPaymentStatus(
    @Serializable(with = UUIDSerializer::class) val Id: UUID,
    val LocationId: Int,
    val TerminalId: String,
    val Status: IntegratedPaymentStatusEnum,
    val FailureReason: String,
    val ReceiptNumber: String,
    val DeviceName: String,
    val Currency: String,
    @Serializable(with = BigDecimalAsStringSerializer::class) val RequestedAmount: BigDecimal,
    val CreatedDate: String,
    val Result: AdyenPaymentStatusResult?,
    val Type:String? = null,
): java.io.Serializable
