/*
 * Holds a PackedQuadCodec built from 0, and the packed long made from four zero components.
 */
package unnamed;

public abstract class ZeroConstants2 {

    public static final PackedQuadCodec ZERO = new PackedQuadCodec(0);
    public static final long ZERO_PACKED =
        PackedQuadCodec.pack(0, 0, 0, 0);
}
