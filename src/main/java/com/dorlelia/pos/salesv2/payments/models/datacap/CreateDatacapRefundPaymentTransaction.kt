/*
 * Describes a refund request for a Datacap terminal payment that can be encoded with
 * kotlinx.serialization and passed around as a Java Serializable. UUIDSerializer encodes the UUID,
 * and BigDecimalAsDoubleSerializer encodes the amount. Property names are capitalized as written,
 * so the serialized keys use those exact names.
 */
package com.dorlelia.pos.salesv2.payments.models.datacap

import com.dorlelia.pos.models.BigDecimalAsDoubleSerializer
import com.dorlelia.pos.models.UUIDSerializer
import kotlinx.serialization.Serializable
import java.math.BigDecimal
import java.util.UUID

@Serializable
data class CreateDatacapRefundPaymentTransaction(
    @Serializable(with = UUIDSerializer::class) val Id: UUID,
    val ReceiptNumber: String,
    val DeviceName: String,
    val TerminalId: String,
    @Serializable(with = BigDecimalAsDoubleSerializer::class) val RequestedAmount: BigDecimal
) : java.io.Serializable {
    /**
     * The invoke operator fills the fields by position: originalTransactionId goes to Id,
     * originalPosReferenceNumber to ReceiptNumber, terminalName to DeviceName, posDeviceId to
     * TerminalId and amount to RequestedAmount.
     */
    companion object {
        /** The terminal refund as CovaPayDatacapDataService.createRefund names its parts (same order). */
        operator fun invoke(
            originalTransactionId: UUID,
            originalPosReferenceNumber: String,
            terminalName: String,
            posDeviceId: String,
            amount: BigDecimal,
        ) = CreateDatacapRefundPaymentTransaction(originalTransactionId, originalPosReferenceNumber, terminalName, posDeviceId, amount)
    }
}
