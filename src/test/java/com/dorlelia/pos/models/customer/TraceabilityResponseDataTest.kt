package com.dorlelia.pos.models.customer

import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test

class TraceabilityResponseDataTest {
    @Test
    fun aLimitReadsItsOuncesExactlyAndWritesThemWithoutExponent() {
        val text = """{"period":"Daily","amount":"1E+1","type":"Flower"}"""
        val limit = Json.decodeFromString<TraceabilityResponseData>(text)
        assertEquals("Daily", limit.period.value)
        assertEquals("""{"period":"Daily","amount":"10","type":"Flower"}""", Json.encodeToString(TraceabilityResponseData.serializer(), limit))
    }
}
