/*
 * Java-serializable snapshot of a Datacap payment: its status, failure reason, amount, creation
 * date and an optional result.
 */
package com.dorlelia.pos.salesv2.payments.models.datacap

import com.dorlelia.pos.constants.enums.IntegratedPaymentStatusEnum
import java.io.Serializable
import java.math.BigDecimal
import java.util.UUID

data class DatacapPaymentStatus(
    val Id: UUID,
    val LocationId: Int,
    val TerminalId: String,
    val Status: IntegratedPaymentStatusEnum,
    val FailureReason: String,
    val ReceiptNumber: String,
    val DeviceName: String,
    val RequestedAmount: BigDecimal,
    val CreatedDate: String,
    val Result: DatacapPaymentStatusResult?
) : Serializable {
    /**
     * Declared outside the constructor, so equals, hashCode, toString and copy ignore it. It
     * starts null, and only code inside this class can assign it.
     */
    var ReceiptLines: List<String>? = null
        private set
}
