/*
 * Decodes an Adyen payment status body and checks three conversions: the string Id becomes a java
 * UUID, Status becomes an IntegratedPaymentStatusEnum entry, and the quoted "12.50" becomes a
 * BigDecimal.
 */
package com.dorlelia.pos.salesv2.payments.models

import com.dorlelia.pos.constants.enums.IntegratedPaymentStatusEnum
import java.math.BigDecimal
import java.util.UUID
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class AdyenPaymentStatusTest {
    @Test
    fun decodesStatusWithUuidIdAndStringAmount() {
        val id = "3f2504e0-4f89-11d3-9a0c-0305e82c3301"
        val body = """{"Id":"$id","LocationId":7,"TerminalId":"T1","Status":"InProgress","FailureReason":"",
            "ReceiptNumber":"R-1","DeviceName":"POS 1","Currency":"USD","RequestedAmount":"12.50",
            "CreatedDate":"2024-01-01T00:00:00Z","Result":null}"""

        val status = Json { ignoreUnknownKeys = true }.decodeFromString(AdyenPaymentStatus.serializer(), body)

        assertEquals(UUID.fromString(id), status.Id)
        assertEquals(IntegratedPaymentStatusEnum.InProgress, status.Status)
        assertEquals(BigDecimal("12.50"), status.RequestedAmount)
        // The body has no Type key, yet decoding succeeds and the field is null, so Type is
        // optional with a null default.
        assertNull(status.Type)
    }
}
