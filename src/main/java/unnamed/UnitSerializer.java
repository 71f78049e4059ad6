/*
 * Serializer for Unit that delegates the descriptor, encoding and decoding to one ObjectSerializer
 * built around Unit.INSTANCE.
 */
package unnamed;
import kotlin.Unit;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class UnitSerializer implements KSerializer {
    public static final UnitSerializer INSTANCE = new UnitSerializer();
    public final ObjectSerializer delegate = new ObjectSerializer(Unit.INSTANCE);

    private UnitSerializer() {}

    @Override
    public final Object deserialize(PrimitiveDecoder primitiveDecoder) {
        // The delegate's decoded value is discarded, and the result is always Unit.INSTANCE.
        this.delegate.deserialize(primitiveDecoder);
        return Unit.INSTANCE;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return this.delegate.getDescriptor();
    }

    @Override
    public final void serialize(ValueEncoder valueEncoder, Object obj) {
        Unit unit = (Unit) obj;
        // getClass() throws on null before anything is encoded.
        unit.getClass();
        this.delegate.serialize(valueEncoder, unit);
    }
}
