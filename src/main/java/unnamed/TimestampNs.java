/*
 * Wraps a single long with value-based equals, hashCode and toString.
 */
package unnamed;

public final class TimestampNs {
    public final long value;

    public TimestampNs(long value) {
        this.value = value;
    }

    /**
     * The static form formats a raw long without creating a wrapper.
     */
    public static String toString(long value) {
        return "TimestampNs(value=" + value + ")";
    }

    public final boolean equals(Object other) {
        return other instanceof TimestampNs && this.value == ((TimestampNs) other).value;
    }

    public final int hashCode() {
        long value = this.value;
        // Folds the high 32 bits into the low ones, giving the same result as Long.hashCode.
        return (int) (value ^ value >>> 32);
    }

    public final String toString() {
        return toString(this.value);
    }
}
