package com.dorlelia.pos.models;

import java.util.UUID;

import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;

// Data marshalling
public final class UUIDSerializer implements KSerializer {

    public static final UUIDSerializer INSTANCE = new UUIDSerializer();

    private static final SerialDescriptor descriptor;

    static {
        descriptor = SerialDescriptorsKt.PrimitiveSerialDescriptor("UUID", PrimitiveKind.STRING.INSTANCE);
    }

    private UUIDSerializer() {
    }

    @Override
    public UUID deserialize(Decoder decoder) {
        decoder.getClass();
        // UUID.fromString throws IllegalArgumentException on malformed text.
        UUID uuid = UUID.fromString(decoder.decodeString());
        uuid.getClass();
        return uuid;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public void serialize(Encoder encoder, UUID uuid) {
        encoder.getClass();
        uuid.getClass();
        // toString always gives the 36-character hyphenated lower-case form, e.g.
        // 123e4567-e89b-12d3-a456-426614174000.
        String uuidString = uuid.toString();
        uuidString.getClass();
        encoder.encodeString(uuidString);
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        serialize(encoder, (UUID) obj);
    }

    public static final int $stable = 0;
}
