/*
 * Wraps a float length as a comparable value, with NaN as the UNSPECIFIED marker, printed as
 * "Dp.Unspecified".
 */
package unnamed;

public final class Dp implements Comparable {
    public static final DpCompanion Companion = new DpCompanion(0);
    public static final float UNSPECIFIED;

    public final float value;

    static {
        UNSPECIFIED = Float.NaN;
    }

    public Dp(float value) {
        this.value = value;
    }

    /**
     * Any NaN operand makes the comparison return 0, so an unspecified value orders as equal to
     * every value.
     */
    public static int compareValues(float a, float b) {
        if (Float.isNaN(a) || Float.isNaN(b)) {
            return 0;
        }
        return Float.compare(a, b);
    }

    /**
     * Uses Float.compare, so NaN equals NaN but 0.0 and -0.0 differ.
     */
    public static final boolean isEqual(float arg1, float arg2) {
        return Float.compare(arg1, arg2) == 0;
    }

    @Override
    public final int compareTo(Object other) {
        float otherValue = ((Dp) other).value;
        return compareValues(this.value, otherValue);
    }

    /**
     * Equality uses Float.compare, unlike compareTo: two NaN values are equal, and 0.0 and -0.0
     * are not.
     */
    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof Dp)) {
            return false;
        }
        float otherValue = ((Dp) other).value;
        if (Float.compare(this.value, otherValue) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Float.floatToIntBits agrees with the Float.compare equality, so equal values hash
        // equally.
        return Float.floatToIntBits(this.value);
    }

    @Override
    public final String toString() {
        return toDisplayString(this.value);
    }

    public static String toDisplayString(final float arg) {
        if (Float.isNaN(arg)) {
            return "Dp.Unspecified";
        }
        // For example 4.0 renders as "4.0.dp".
        return arg + ".dp";
    }
}
