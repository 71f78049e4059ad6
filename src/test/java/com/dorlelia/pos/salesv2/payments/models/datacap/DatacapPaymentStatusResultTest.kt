/*
 * Round-trips a Datacap payment status result to check that amounts keep their scale. "12.50"
 * decodes to 12.50, "0.00" keeps scale 2, and encoding writes AuthorizedAmount back as the quoted
 * string "12.50".
 */
package com.dorlelia.pos.salesv2.payments.models.datacap

import java.math.BigDecimal
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test

class DatacapPaymentStatusResultTest {
    @Test
    fun amountsKeepTheirScaleFromTheWire() {
        val body = """{"ExternalTransactionId":"T-1","CardType":"VISA","Last4Digits":"4242",
            "ResponseMessage":"APPROVED","TransactionTime":"2024-01-01T10:00:00","WasApproved":true,
            "AuthorizedAmount":"12.50","TipAmount":"0.00"}"""

        val result = Json.decodeFromString(DatacapPaymentStatusResult.serializer(), body)

        assertEquals(BigDecimal("12.50"), result.AuthorizedAmount)
        assertEquals(2, result.TipAmount.scale())
        // The two substring steps cut out only the AuthorizedAmount value, up to the next comma.
        assertEquals("\"12.50\"", Json.encodeToString(DatacapPaymentStatusResult.serializer(), result)
            .substringAfter("\"AuthorizedAmount\":").substringBefore(","))
    }
}
