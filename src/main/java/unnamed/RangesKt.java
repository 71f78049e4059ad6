/*
 * Clamping helpers and int range builders. Each coerceIn overload returns the lower bound for a
 * smaller value, the upper bound for a larger one and the value itself otherwise. Each overload
 * throws IllegalArgumentException when the lower bound exceeds the upper. rangeUntil builds an
 * IntProgression2 that excludes its end, and withStep copies one into an IntProgression with a new
 * step.
 */
package unnamed;

public class RangesKt extends RangesBase {
    /**
     * Raises any value below 16 to 16: 3 gives 16, while 40 stays 40.
     */
    public static int coerceAtLeastSixteen(int i) {
        if (i < 16) {
            return 16;
        }
        return i;
    }

    public static double coerceIn(double d, double d2, double d3) {
        // If a bound is NaN, d2 > d3 is false, so nothing is thrown. A NaN value fails both
        // comparisons and is returned unchanged.
        if (d2 > d3) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + d3 + " is less than minimum " + d2 + '.');
        }
        if (d < d2) {
            return d2;
        }
        return d > d3 ? d3 : d;
    }

    public static float coerceIn(float f, float f2, float f3) {
        // NaN behaves as in the double overload: no exception for NaN bounds, and a NaN value
        // passes through.
        if (f2 > f3) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + f3 + " is less than minimum " + f2 + '.');
        }
        if (f < f2) {
            return f2;
        }
        return f > f3 ? f3 : f;
    }

    public static int coerceIn(int i, int i2, int i3) {
        // Example: coerceIn(12, 0, 10) gives 10, coerceIn(-3, 0, 10) gives 0, and coerceIn(3, 5,
        // 1) throws.
        if (i2 <= i3) {
            if (i < i2) {
                return i2;
            }
            return i > i3 ? i3 : i;
        }
        throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + i3 + " is less than minimum " + i2 + '.');
    }

    public static long coerceIn(long j, long j2, long j3) {
        if (j2 <= j3) {
            if (j < j2) {
                return j2;
            }
            return j > j3 ? j3 : j;
        }
        throw new IllegalArgumentException(StringBuilderHelper.appendBetween(j3, "Cannot coerce value to an empty range: maximum ", " is less than minimum ").append(j2).append('.').toString());
    }

    /**
     * A null bound leaves that side unchecked, so coerceIn(5, null, 3) returns 3 and coerceIn(5,
     * null, null) returns 5. The value must be non-null whenever a bound is non-null, since
     * compareTo is called on it.
     */
    public static Comparable coerceIn(Integer comparable, Integer comparable2, Integer comparable3) {
        if (comparable2 != null && comparable3 != null) {
            if (comparable2.compareTo(comparable3) <= 0) {
                return comparable.compareTo(comparable2) < 0 ? comparable2 : comparable.compareTo(comparable3) > 0 ? comparable3 : comparable;
            }
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + comparable3 + " is less than minimum " + comparable2 + '.');
        } else if (comparable2 != null && comparable.compareTo(comparable2) < 0) {
            return comparable2;
        } else {
            if (comparable3 != null && comparable.compareTo(comparable3) > 0) {
                return comparable3;
            }
            return comparable;
        }
    }

    public static IntProgression withStep(IntProgression2 intProgression2, int i) {
        intProgression2.getClass();
        boolean z = false;
        // Zero and negative steps fall through to the exception.
        if (i > 0) {
            z = true;
        }
        if (z) {
            int i2 = intProgression2.step;
            IntProgression.Companion.getClass();
            // The new step takes the sign of the old one, so a source stepping by -1 with i = 2
            // gets step -2. first and last are copied unchanged.
            return new IntProgression(intProgression2.first, intProgression2.last, i2 > 0 ? i : -i);
        }
        throw new IllegalArgumentException("Step must be positive, was: " + Integer.valueOf(i) + ".");
    }

    public static IntProgression2 rangeUntil(int i, int i2) {
        // No int lies below Integer.MIN_VALUE, so that end yields the shared empty progression.
        // Otherwise i2 - 1 cannot underflow, and rangeUntil(0, 5) covers 0 through 4.
        if (i2 <= Integer.MIN_VALUE) {
            IntProgression2.Companion.getClass();
            return IntProgression2.EMPTY;
        }
        return new IntProgression2(i, i2 - 1, 1);
    }
}
