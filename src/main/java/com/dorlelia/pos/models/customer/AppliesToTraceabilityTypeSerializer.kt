/*
 * Carries an AppliesToTraceabilityType as its bare value string in both directions, under a
 * primitive string descriptor.
 */
package com.dorlelia.pos.models.customer

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import unnamed.AppliesToTraceabilityType

object AppliesToTraceabilityTypeSerializer : KSerializer<AppliesToTraceabilityType> {
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("AppliesToTraceabilityType", PrimitiveKind.STRING)

    /**
     * Any string is wrapped as it comes, including an empty one; nothing here checks it against
     * known values.
     */
    override fun deserialize(decoder: Decoder): AppliesToTraceabilityType =
        AppliesToTraceabilityType(decoder.decodeString())

    override fun serialize(encoder: Encoder, value: AppliesToTraceabilityType) {
        // Writes the value unchanged, so a decode then encode returns the same text.
        encoder.encodeString(value.value)
    }
}
