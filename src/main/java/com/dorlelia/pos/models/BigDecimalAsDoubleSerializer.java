package com.dorlelia.pos.models;

import java.math.BigDecimal;

import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;

// Data marshalling
public final class BigDecimalAsDoubleSerializer implements KSerializer {

    public static final BigDecimalAsDoubleSerializer INSTANCE = new BigDecimalAsDoubleSerializer();

    private static final SerialDescriptor descriptor;

    static {
        descriptor = SerialDescriptorsKt.PrimitiveSerialDescriptor("java.math.BigDecimal", PrimitiveKind.DOUBLE.INSTANCE);
    }

    private BigDecimalAsDoubleSerializer() {
    }

    @Override
    public BigDecimal deserialize(Decoder decoder) {
        decoder.getClass();
        return new BigDecimal(String.valueOf(decoder.decodeDouble()));
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public void serialize(Encoder encoder, BigDecimal value) {
        encoder.getClass();
        value.getClass();
        // doubleValue() keeps only about 17 significant digits and turns values beyond double
        // range into Infinity, e.g. 12345678901234567.89 goes out as 12345678901234568.
        encoder.encodeDouble(value.doubleValue());
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        serialize(encoder, (BigDecimal) obj);
    }

    public static final int $stable = 0;
}
