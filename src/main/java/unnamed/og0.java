package unnamed;

/**
 * Boolean serializer exposed as a singleton under the descriptor name "kotlin.Boolean".
 */
public final class og0
        implements nu5 {

    public static final og0 INSTANCE = new og0();
    public static final SerialDescriptorBase descriptor =
            new SerialDescriptorBase("kotlin.Boolean", ef8.a.a);

    private og0() {
    }

    @Override
    public final Object deserialize(PrimitiveDecoder decoder) {
        return decoder.readBoolean();
    }

    @Override
    public final ut9 getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        // A value that is not a Boolean fails the cast. A null fails on unboxing.
        encoder.writeBoolean((Boolean) value);
    }
}
