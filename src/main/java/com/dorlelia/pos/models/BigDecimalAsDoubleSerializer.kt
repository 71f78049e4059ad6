/*
 * Serializes a BigDecimal as a double, so values keep only double precision.
 */
package com.dorlelia.pos.models

import java.math.BigDecimal
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

// Data marshalling
object BigDecimalAsDoubleSerializer : KSerializer<BigDecimal> {

    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("java.math.BigDecimal", PrimitiveKind.DOUBLE)

    /**
     * Going through the double's string keeps its short form: 0.1 decodes as BigDecimal 0.1, not
     * the double's long binary expansion.
     */
    override fun deserialize(decoder: Decoder): BigDecimal = BigDecimal(decoder.decodeDouble().toString())

    override fun serialize(encoder: Encoder, value: BigDecimal) {
        // Rounds to the nearest double.
        encoder.encodeDouble(value.toDouble())
    }
}
