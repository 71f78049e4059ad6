/*
 * Holds one shared default codec, created once when the class loads.
 */
package unnamed;

public abstract class CodecRegistry {
    public static final Codec DEFAULT_CODEC = DecimalConverter.create(new ByteHolder((byte) 12));
}
