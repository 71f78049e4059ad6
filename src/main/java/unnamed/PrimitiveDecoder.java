/*
 * Decoder contract that reads bytes, shorts, floats, doubles, booleans, chars, ints, longs and
 * strings, plus descriptor-driven calls for tags, results and nested decoding and a
 * serializer-driven call for whole objects.
 */
package unnamed;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

public interface PrimitiveDecoder {
    byte readByte();

    short readShort();

    float readFloat();

    double readDouble();

    yr1 readResult(SerialDescriptor descriptor);

    Object readObject(KSerializer strategy);

    boolean readBoolean();

    char readChar();

    int readInt();

    PrimitiveDecoder withReadOptions(SerialDescriptor descriptor);

    String readString();

    int readTag(SerialDescriptor descriptor);

    long readLong();

    boolean isPacked();
}
