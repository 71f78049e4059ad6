/*
 * Checks how a BreeoPaymentResponse's PaymentStatus maps to a PaymentState: "Approved" gives
 * Completed and "Declined" gives Failed.
 */
package com.dorlelia.pos.salesv2.payments

import com.dorlelia.pos.fragments.checkoutV2.covapay.PaymentState
import kotlinx.serialization.json.Json
import org.junit.Assert.assertSame
import org.junit.Test

class BreeoPaymentResponseTest {
    private val json = Json { ignoreUnknownKeys = true }

    @Test
    fun approvedPaymentCompletes() {
        val response = json.decodeFromString(BreeoPaymentResponse.serializer(),
            """{"PaymentStatus":"Approved","Last4Digits":"4242"}""")

        // assertSame checks identity, so toPaymentState must return the shared instance, not a new
        // object.
        assertSame(PaymentState.Completed.instance, response.toPaymentState())
    }

    @Test
    fun declinedPaymentFails() {
        assertSame(PaymentState.Failed.instance, BreeoPaymentResponse("Declined").toPaymentState())
    }
}
