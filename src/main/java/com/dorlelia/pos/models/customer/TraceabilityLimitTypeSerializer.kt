/*
 * Lets kotlinx.serialization carry a TraceabilityLimitType as one string primitive: deserialize
 * wraps the decoded text and serialize writes back its value, so a round trip keeps the same text.
 */
package com.dorlelia.pos.models.customer

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import unnamed.TraceabilityLimitType

/**
 * TraceabilityLimitType values are written and read as their raw string, with no checks on the
 * content.
 */
object TraceabilityLimitTypeSerializer : KSerializer<TraceabilityLimitType> {
    /**
     * The serial name is TraceabilityLimit, not the type's name.
     */
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("TraceabilityLimit", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): TraceabilityLimitType = TraceabilityLimitType(decoder.decodeString())

    override fun serialize(encoder: Encoder, value: TraceabilityLimitType) {
        encoder.encodeString(value.value)
    }
}
