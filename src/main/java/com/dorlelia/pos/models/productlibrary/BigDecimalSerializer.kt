/*
 * Lets kotlinx.serialization carry java.math.BigDecimal as a number, so amounts are limited to a
 * double's range and about 15 to 17 significant digits.
 */
package com.dorlelia.pos.models.productlibrary

import java.math.BigDecimal
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

// Values are written as doubles and read back through their string form.
object BigDecimalSerializer : KSerializer<BigDecimal> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("java.math.BigDecimal", PrimitiveKind.STRING)

    /**
     * Building from the double's string gives 0.1 rather than its binary expansion, but 2 is
     * written as 2.0 and reads back with scale 1, so equals fails against the original.
     */
    override fun deserialize(decoder: Decoder): BigDecimal = BigDecimal(decoder.decodeDouble().toString())

    override fun serialize(encoder: Encoder, value: BigDecimal) {
        encoder.encodeDouble(value.toDouble())
    }
}
