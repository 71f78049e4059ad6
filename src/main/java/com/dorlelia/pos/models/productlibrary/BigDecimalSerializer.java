package com.dorlelia.pos.models.productlibrary;

import java.math.BigDecimal;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.KSerializer;

// Values are written as doubles and read back through their string form.
public final class BigDecimalSerializer implements KSerializer {
    public static final int $stable = 0;
    public static final BigDecimalSerializer INSTANCE = new BigDecimalSerializer();
    /**
     * The descriptor declares a STRING kind under the BigDecimal class name, while encoding and
     * decoding both go through doubles.
     */
    private static final SerialDescriptor descriptor = SerialDescriptorsKt.PrimitiveSerialDescriptor("java.math.BigDecimal", PrimitiveKind.STRING.INSTANCE);

    private BigDecimalSerializer() {}

    @Override
    public BigDecimal deserialize(Decoder decoder) {
        // Going through String.valueOf keeps the double's shortest decimal form, so 0.1 becomes
        // BigDecimal 0.1, not its full binary expansion.
        return new BigDecimal(String.valueOf(decoder.decodeDouble()));
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public void serialize(Encoder encoder, BigDecimal value) {
        // Digits beyond double precision are dropped on write.
        encoder.encodeDouble(value.doubleValue());
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // Bridges the untyped interface; a value that is not a BigDecimal throws
        // ClassCastException.
        serialize(encoder, (BigDecimal) value);
    }
}
