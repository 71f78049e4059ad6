/*
 * Checks that Gson reads the invoice list from the "Resource" key into covaSalesSummary, and that
 * the JSON number 20.75 arrives as a BigDecimal.
 */
package com.dorlelia.pos.salesv2.covaSales.models

import com.google.gson.Gson
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Test

class CovaSalesSummariesTest {
    @Test
    fun readsSummariesFromResourceKey() {
        val body = """{"Resource":[{"Id":"3f2504e0-4f89-11d3-9a0c-0305e82c3301","ReceiptNumber":"R-9",
            "InvoiceTotal":20.75,"InvoiceType":"Sale","PaymentTypes":"Cash","LocationId":3,
            "CreatedByUser":"Ann","CreatedDateUtc":"2024-01-01T00:00:00Z"}]}"""

        val summaries = Gson().fromJson(body, CovaSalesSummaries::class.java)

        assertEquals(1, summaries.covaSalesSummary.size)
        assertEquals("R-9", summaries.covaSalesSummary[0].ReceiptNumber)
        // BigDecimal equality also compares scale, so the value must keep both decimals.
        assertEquals(BigDecimal("20.75"), summaries.covaSalesSummary[0].InvoiceTotal)
    }
}
