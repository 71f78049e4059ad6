/*
 * Serializes a BigDecimal as a decimal string, so its exact value survives the round trip.
 */
package com.dorlelia.pos.models

import java.math.BigDecimal
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object BigDecimalAsStringSerializer : KSerializer<BigDecimal> {

    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("BigDecimal", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): BigDecimal = BigDecimal(decoder.decodeString())

    override fun serialize(encoder: Encoder, value: BigDecimal) {
        // toPlainString avoids exponent notation: 1E+3 is written as 1000, which the BigDecimal
        // string constructor reads back as 1000.
        encoder.encodeString(value.toPlainString())
    }
}
