/*
 * Singleton serializer that writes an UnsignedByte's value field as one byte and reads one byte
 * back into a new UnsignedByte, in both cases through a descriptor labelled kotlin.UByte.
 */
package unnamed;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class UByteSerializer implements KSerializer {
    public static final UByteSerializer INSTANCE = new UByteSerializer();

    public static final InlineType descriptor;

    private UByteSerializer() {
    }

    @Override
    public final Object deserialize(PrimitiveDecoder decoder) {
        return new UnsignedByte(decoder.withReadOptions(descriptor).readByte());
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        encoder.forDescriptor(descriptor).writeByte(((UnsignedByte) value).value);
    }

    static {
        // Reading ByteCompanion.INSTANCE initializes ByteCompanion before the descriptor is built.
        ByteCompanion.INSTANCE.getClass();
        descriptor = ComposeHelpers2.createLabelledState(ByteValueSerializer.INSTANCE, "kotlin.UByte");
    }
}
