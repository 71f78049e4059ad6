/*
 * Inclusive range of long values from a to b with a fixed step of 1. It is empty when a exceeds b,
 * iterates through a new pg6 built on the same bounds, and is compared and hashed by those bounds.
 */
package unnamed;

import java.util.Iterator;

public final class og6
        implements Iterable, RemovableIterator {
    public static final ng6 c = new ng6(0);
    public final long a;
    public final long b;

    public og6(long a, long b) {
        this.a = a;
        // Aligns the last element to the fixed step of 1
        if (a < b) {
            // Every remainder modulo 1 is 0, so l3 is 0 and b is kept: 3..7 stays 3..7.
            long l = b % 1L;
            long l1 = l < 0L ? l + 1L : l;
            long l2 = a % 1L;
            long l3 = (l1 - (l2 < 0L ? l2 + 1L : l2)) % 1L;
            b -= l3 < 0L ? l3 + 1L : l3;
        }
        this.b = b;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof og6) {
            // All empty ranges are equal, so 5..4 equals 9..1; otherwise both bounds must match.
            if (!isEmpty() || !((og6) obj).isEmpty()) {
                og6 other = (og6) obj;
                long otherFirst = other.a;
                if (this.a != otherFirst || this.b != other.b) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // All empty ranges share the hash -1, which keeps hashing consistent with equals.
        if (isEmpty()) {
            return -1;
        }
        long j = this.a;
        long j2 = this.b;
        return ((int) (j ^ j >>> 32) * 31 + (int) (j2 >>> 32 ^ j2)) * 31 + 1;
    }

    public final boolean isEmpty() {
        long j2 = this.b;
        return this.a > j2;
    }

    @Override
    public final Iterator iterator() {
        return new pg6(this.a, this.b);
    }

    @Override
    public final String toString() {
        return this.a + ".." + this.b + " step 1";
    }
}
