/*
 * Singleton kotlinx.serialization serializer for booleans. Its descriptor names kotlin.Boolean
 * with PrimitiveKind.BOOLEAN; decoding reads one boolean from the decoder, and encoding casts the
 * value to Boolean and writes it.
 */
package unnamed;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.PrimitiveKind;

public final class og0
        implements KSerializer {

    public static final og0 INSTANCE = new og0();
    public static final SerialDescriptorBase descriptor =
            new SerialDescriptorBase("kotlin.Boolean", PrimitiveKind.BOOLEAN.INSTANCE);

    private og0() {
    }

    @Override
    public final Object deserialize(PrimitiveDecoder decoder) {
        return decoder.readBoolean();
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        // A value that is not a Boolean throws ClassCastException at this cast.
        encoder.writeBoolean((Boolean) value);
    }
}
