/*
 * Carries an AmountOz as a decimal string without an exponent: serialize writes the wrapped
 * ionspin value expanded, and deserialize first normalises the text through java.math.BigDecimal.
 */
package com.dorlelia.pos.models.customer

import com.ionspin.kotlin.bignum.decimal.BigDecimal
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import unnamed.AmountOz

object AmountOzSerializer : KSerializer<AmountOz> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("AmountOz", PrimitiveKind.STRING)

    /**
     * toPlainString turns "1.5E+3" into "1500" before parseString sees it; malformed text throws
     * NumberFormatException from the java constructor.
     */
    override fun deserialize(decoder: Decoder): AmountOz =
        AmountOz(BigDecimal.parseString(java.math.BigDecimal(decoder.decodeString()).toPlainString()))

    override fun serialize(encoder: Encoder, value: AmountOz) {
        encoder.encodeString(value.value.toStringExpanded())
    }
}
