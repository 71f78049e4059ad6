package unnamed;

/**
 * Reads one value per call. The methods that take a descriptor need the descriptor of the value
 * being read.
 */
public interface PrimitiveDecoder {
    byte readByte();

    short readShort();

    float readFloat();

    double readDouble();

    yr1 readResult(ut9 descriptor);

    Object readObject(nu5 strategy);

    boolean readBoolean();

    char readChar();

    int readInt();

    PrimitiveDecoder withReadOptions(ut9 descriptor);

    String readString();

    int readTag(ut9 descriptor);

    long readLong();

    boolean isPacked();
}
