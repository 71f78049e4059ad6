/*
 * Returns true for zero and positive longs, false for negatives.
 */
package unnamed;

public class LongUtils {
    public static final boolean isNonNegative(long value) {
        return value >= 0L;
    }
}
