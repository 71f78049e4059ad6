/*
 * Checks that a refund payment serialized to JSON carries its refund type as the enum's name and
 * its amount as a bare number, and that decoding gives the payment back.
 */
package com.dorlelia.pos.dataservices.refunds

import java.math.BigDecimal
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class RefundCreationRequestPaymentTest {

    @Test
    fun refundTypeTravelsByNameAndTheAmountAsANumber() {
        val payment = RefundCreationRequestPayment(
            RefundablePaymentType.PhysicalCurrency, 0, BigDecimal("12.5"), null, 3, "Cash",
            null, null, null, null, null, RefundTypeDto.Unreferenced
        )
        val json = Json.encodeToString(RefundCreationRequestPayment.serializer(), payment)

        assertTrue(json, json.contains("\"RefundType\":\"Unreferenced\""))
        // BigDecimal("12.5") must come out as the JSON number 12.5, unquoted.
        assertTrue(json, json.contains("\"AmountRefunded\":12.5"))
        // Equality after decoding means every constructor argument, the nulls included, survives
        // the round trip.
        assertEquals(payment, Json.decodeFromString(RefundCreationRequestPayment.serializer(), json))
    }
}
