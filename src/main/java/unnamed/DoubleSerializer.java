/*
 * Singleton serializer that reads a double from a PrimitiveDecoder and writes any Number as its
 * double value. It describes itself with one shared descriptor named kotlin.Double of primitive
 * kind DOUBLE.
 */
package unnamed;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.PrimitiveKind;

/**
 * Serializer that serializes and deserializes double values.
 */
public final class DoubleSerializer implements KSerializer {
    public static final DoubleSerializer INSTANCE = new DoubleSerializer();
    public static final SerialDescriptorBase descriptor = new SerialDescriptorBase("kotlin.Double", PrimitiveKind.DOUBLE.INSTANCE);

    @Override
    public final Object deserialize(PrimitiveDecoder decoder) {
        return decoder.readDouble();
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        // Accepts any Number subtype, so an Integer is written as its double value; a non-Number
        // value fails the cast.
        encoder.writeDouble(((Number) value).doubleValue());
    }

    private DoubleSerializer() {}
}
