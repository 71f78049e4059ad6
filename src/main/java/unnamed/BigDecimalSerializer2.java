/*
 * Serializes BigDecimal as a double primitive. Encoding narrows the value with doubleValue(), and
 * decoding rebuilds a BigDecimal from the decimal text of the double that was read.
 */
package unnamed;

import java.math.BigDecimal;

public final class BigDecimalSerializer2 implements TypeSerializer {
    public static final BigDecimalSerializer2 INSTANCE = new BigDecimalSerializer2();
    public static final SerialDescriptorBase descriptor;

    private BigDecimalSerializer2() {
    }

    static {
        descriptor = PrimitiveSerialDescriptors.create("java.math.BigDecimal", PrimitiveKinds.DoubleKind.INSTANCE);
    }

    @Override
    public final Object deserialize(PrimitiveDecoder decoder) {
        double value = decoder.readDouble();
        // Going through String.valueOf keeps the double's short decimal text. A read of 0.1
        // becomes BigDecimal 0.1, not the long binary expansion that new BigDecimal(double) would
        // give.
        return new BigDecimal(String.valueOf(value));
    }

    @Override
    public final SerialTypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        BigDecimal bigDecimal = (BigDecimal) value;
        // Dereferences the value so that a null fails with NullPointerException before anything is
        // written.
        bigDecimal.getClass();
        double doubleValue = bigDecimal.doubleValue();
        encoder.writeDouble(doubleValue);
    }
}
