/*
 * Wraps one packed long as a TransformOrigin value: the b helper reads a float from the high 32
 * bits and c reads one from the low 32 bits. Equality and hashing use only the long.
 */
package unnamed;

public final class ogb
{
    public static final ngb b = new ngb(0);
    /**
     * Constant built by packing 0.5F and 0.5F with ContentHelpers.packFloats.
     */
    public static final long c = ContentHelpers.packFloats(0.5F, 0.5F);
    public final long a;

    public ogb(long packedValue) {
        this.a = packedValue;
    }

    public static final boolean a(long p0, long p1) {
        return p0 == p1;
    }

    public static final float b(long n) {
        return Float.intBitsToFloat((int)(n >> 32));
    }

    public static final float c(long n) {
        return Float.intBitsToFloat((int)(n & 0xFFFFFFFFL));
    }

    public static String d(final long i) {
        return CommonUtils3.wrapLong(i, "TransformOrigin(packedValue=", ")");
    }

    @Override
    public boolean equals(final Object o) {
        return o instanceof ogb && this.a == ((ogb)o).a;
    }

    @Override
    public int hashCode() {
        final long packedValue = this.a;
        return (int)(packedValue ^ packedValue >>> 32);
    }

    @Override
    public String toString() {
        return d(this.a);
    }
}
