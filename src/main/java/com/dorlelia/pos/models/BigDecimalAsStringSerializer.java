package com.dorlelia.pos.models;

import java.math.BigDecimal;

import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;

public final class BigDecimalAsStringSerializer implements KSerializer {

    public static final BigDecimalAsStringSerializer INSTANCE = new BigDecimalAsStringSerializer();

    private static final SerialDescriptor descriptor;

    static {
        descriptor = SerialDescriptorsKt.PrimitiveSerialDescriptor("BigDecimal", PrimitiveKind.STRING.INSTANCE);
    }

    private BigDecimalAsStringSerializer() {
    }

    @Override
    public BigDecimal deserialize(Decoder decoder) {
        decoder.getClass();
        // The BigDecimal constructor throws NumberFormatException on non-numeric text and keeps
        // the scale, so 1.50 stays 1.50.
        return new BigDecimal(decoder.decodeString());
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public void serialize(Encoder encoder, BigDecimal value) {
        encoder.getClass();
        value.getClass();
        // toPlainString never uses exponent form, so 1E+3 is written as 1000.
        String plainString = value.toPlainString();
        plainString.getClass();
        encoder.encodeString(plainString);
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        serialize(encoder, (BigDecimal) obj);
    }

    public static final int $stable = 0;
}
