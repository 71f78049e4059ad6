package com.dorlelia.pos.models.customer

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import unnamed.Period

/**
 * Period values are written and read as their raw string; nothing here parses or validates it.
 */
object PeriodSerializer : KSerializer<Period> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("Period", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): Period = Period(decoder.decodeString())

    override fun serialize(encoder: Encoder, value: Period) {
        encoder.encodeString(value.value)
    }
}
