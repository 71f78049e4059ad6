/*
 * Writes a bundle promotion DTO, with its nested type, cart and line conditions and bundle match,
 * through Java object streams and reads it back. The round trip only passes if every nested class
 * is serializable and compares by value.
 */
package com.dorlelia.pos.persistence.room.caching.promotions

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import org.junit.Assert.assertEquals
import org.junit.Test

class PromotionDtoTest {

    @Test
    fun javaSerializationKeepsTheConditionsAndBundleItems() {
        val product = ProductConditionDto("CatalogId", null, null, null, "c1", null)
        val type = PromotionTypeDto(
            "BundleForPercentOff", null, null, null, null, null, null, null, null, "10", null, null,
            null, null, null, listOf(BundleMatchDto(product, 2)), null, "1", null,
        )
        val dto = PromotionDto(
            "p1", "Bundle 10% off", "RRULE:FREQ=DAILY", type,
            CartConditionDto("And", listOf(CartConditionDto("PricingGroup", null, 4)), null),
            LineConditionDto("None", null), "2026-01-01T00:00:00Z", true,
        )
        // Closing the object stream through use flushes its buffer before the bytes are taken.
        val bytes = ByteArrayOutputStream().also { ObjectOutputStream(it).use { out -> out.writeObject(dto) } }.toByteArray()
        assertEquals(dto, ObjectInputStream(ByteArrayInputStream(bytes)).readObject())
    }
}
