package com.dorlelia.pos.models

import java.util.Date
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * A date as epoch milliseconds, for @Serializable(with = ...) (the customer documents' dateAddedLocal). The
 * first commit's customer.DateSerializer.java does the same, but the serialization plugin takes only Kotlin
 * serializer objects (a Java KSerializer class crashes its back end), as UUIDSerializer beside this one.
 */
object DateSerializer : KSerializer<Date> {

    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("Date", PrimitiveKind.LONG)

    override fun deserialize(decoder: Decoder): Date = Date(decoder.decodeLong())

    override fun serialize(encoder: Encoder, value: Date) {
        encoder.encodeLong(value.time)
    }
}
