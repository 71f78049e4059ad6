package unnamed;

public final class PackedQuadCodec {

    public PackedQuadCodec(int unused) {
        this();
    }

    private PackedQuadCodec() {}

    /** Packs four 15-bit values into one long and sets the sign bit as a marker. */
    public static final long pack(int first, int second, int third, int fourth) {
        // Each value keeps its low 15 bits, so 0x8001 packs as 1; bit 63 is always set.
        int a = first & 0x7FFF;
        int b = (second & 0x7FFF) << 15;
        long c = (long) (third & 0x7FFF) << 30;
        long d = (long) (fourth & 0x7FFF) << 45;
        return a | b | c | (d | 0x8000000000000000L);
    }
}
