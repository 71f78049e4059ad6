/*
 * Static helpers do per-component float arithmetic on raw packed longs, unpacking each half with
 * Float.intBitsToFloat and repacking with floatToRawIntBits. An Offset instance wraps such a long
 * only to supply equals, hashCode and toString. Infinite and Unspecified are built in the static
 * initializer.
 */
package unnamed;

/**
 * A 2D offset packed into a long: the float bits of x in the high word, y in the low word.
 */
public final class Offset {

    public final long packedValue;

    public Offset(long packedValue) {
        this.packedValue = packedValue;
    }

    public static final long divideScalar(float scalar, long packedOffset) {
        // A zero scalar follows float rules and yields infinity or NaN instead of throwing.
        float divX = Float.intBitsToFloat((int) (packedOffset >> 32)) / (scalar);
        float divY = Float.intBitsToFloat((int) (packedOffset & 0xFFFFFFFFL)) / (scalar);
        // The low half is masked with 0xFFFFFFFFL, so the sign extension of a negative y's bits
        // does not overwrite the x half.
        return (long) Float.floatToRawIntBits(divX) << 32 | Float.floatToRawIntBits(divY) & 0xFFFFFFFFL;
    }

    public static final boolean areEqual(long packedOffset, long otherOffset) {
        // This is a bitwise test: 0f and -0f differ, and NaN halves with identical bits compare
        // equal.
        return packedOffset == otherOffset;
    }

    public static final float getDistance(long packedOffset) {
        float x = Float.intBitsToFloat((int) (packedOffset >> 32));
        float y = Float.intBitsToFloat((int) (packedOffset & 0xFFFFFFFFL));
        // Euclidean length from the origin, so x 3 and y 4 give 5.
        return (float) Math.sqrt(x * x + y * y);
    }

    public static final long minus(long a, long b) {
        float ax = Float.intBitsToFloat((int) (a >> 32));
        float bx = Float.intBitsToFloat((int) (b >> 32));
        float ay = Float.intBitsToFloat((int) (a & 0xFFFFFFFFL));
        float by = Float.intBitsToFloat((int) (b & 0xFFFFFFFFL));
        return (long) Float.floatToRawIntBits(ax - bx) << 32 | Float.floatToRawIntBits(ay - by) & 0xFFFFFFFFL;
    }

    public static final long plus(long a, long b) {
        float ax = Float.intBitsToFloat((int) (a >> 32));
        float bx = Float.intBitsToFloat((int) (b >> 32));
        float ay = Float.intBitsToFloat((int) (a & 0xFFFFFFFFL));
        float by = Float.intBitsToFloat((int) (b & 0xFFFFFFFFL));
        return (long) Float.floatToRawIntBits(ax + bx) << 32 | Float.floatToRawIntBits(ay + by) & 0xFFFFFFFFL;
    }

    public static final long times(float scalar, long packedOffset) {
        float x = Float.intBitsToFloat((int) (packedOffset >> 32));
        float y = Float.intBitsToFloat((int) (packedOffset & 0xFFFFFFFFL));
        return (long) Float.floatToRawIntBits(x * (scalar)) << 32 | Float.floatToRawIntBits(y * (scalar)) & 0xFFFFFFFFL;
    }

    /**
     * Bit 0 of mask keeps the packed x and otherwise sets x to 0; bit 1 keeps the packed y and
     * otherwise uses the y argument. On (3, 4), mask 2 with y 7 gives (0, 4), and mask 1 gives (3,
     * 7).
     */
    public static long copy(long packedOffset, float y, int mask) {
        float x = (float) 0;
        if ((mask & 1) != 0) {
            x = Float.intBitsToFloat((int) (packedOffset >> 32));
        }
        float outY = y;
        if ((mask & 2) != 0) {
            outY = Float.intBitsToFloat((int) (packedOffset & 0xFFFFFFFFL));
        }
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(outY) & 0xFFFFFFFFL;
    }

    public static String formatOffset(long packedOffset) {
        // The masked value is compared with a fixed pattern: a match prints Offset.Unspecified,
        // and any other value prints both components through ComposeHelpers2.formatFloat.
        if ((9223372034707292159L & packedOffset) != 9205357640488583168L) {
            return "Offset(" + ComposeHelpers2.formatFloat(Float.intBitsToFloat((int) (packedOffset >> 32))) + ", " + ComposeHelpers2.formatFloat(Float.intBitsToFloat((int) (packedOffset & 0xFFFFFFFFL))) + ")";
        }
        return "Offset.Unspecified";
    }

    @Override
    public final boolean equals(Object other) {
        // Uses the same bitwise rule as areEqual, so it stays consistent with hashCode over
        // packedValue.
        return (other instanceof Offset) && packedValue == ((Offset) other).packedValue;
    }

    @Override
    public final int hashCode() {
        return CommonUtils3.hashLong(packedValue);
    }

    @Override
    public final String toString() {
        return formatOffset(packedValue);
    }

    // Infinite packs (+Inf, +Inf) and Unspecified packs (NaN, NaN).
    static {
        long j;
        // floatToIntBits, unlike the floatToRawIntBits used elsewhere, collapses every NaN to one
        // canonical pattern, so Unspecified has a fixed bit value.
        j = Float.floatToIntBits(Float.POSITIVE_INFINITY);
        Infinite = j << 32 | (j & 0xFFFFFFFFL);
        j = Float.floatToIntBits(Float.NaN);
        Unspecified = j << 32 | (j & 0xFFFFFFFFL);
    }

    /**
     * ZERO is a NonInstantiable16 built from 0, not a packed long like the other constants.
     */
    public static final NonInstantiable16 ZERO = new NonInstantiable16(0);
    public static final long Infinite;
    public static final long Unspecified;
}
