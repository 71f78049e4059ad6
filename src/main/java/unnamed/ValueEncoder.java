/*
 * Writes values of each kind: primitives, strings, null, enums by index, inline values, and
 * structures through the CompositeValueEncoder returned by beginStructure. encodeSerializableValue
 * hands a value to a serialization strategy, and getSerializersModule supplies the ValueFactory
 * for it.
 */
package unnamed;

public interface ValueEncoder {
    ValueFactory getSerializersModule();
    /**
     * The enum is written as its index in the descriptor, not as its name.
     */
    void encodeEnum(ValueDescriptor enumDescriptor, int index);
    ValueEncoder encodeInline(ValueDescriptor descriptor);
    void encodeNull();
    CompositeValueEncoder beginStructure(ValueDescriptor descriptor);
    void encodeSerializableValue(EncodingStrategy serializer, Object value);
    void encodeDouble(double x);
    void encodeBoolean(boolean x);
    void encodeByte(byte b);
    void encodeChar(char x);
    void encodeFloat(float x);
    void encodeInt(int i);
    void encodeLong(long x);
    void encodeShort(short x);
    void encodeString(String s);
}
