/*
 * Insertion-ordered set of longs stored in the first size slots of an array, with linear-time
 * lookups.
 */
package unnamed;

import java.util.Arrays;

public final class LongSet {

    public long[] values = new long[2];

    public int size;

    public final void add(final long value) {
        // Duplicates are ignored; when the array is full it grows to the larger of size plus one
        // and double its length, so the initial 2 slots become 4 on the third add.
        if (!this.contains(value)) {
            long[] array = this.values;
            int n = this.size;
            if (n >= array.length) {
                array = Arrays.copyOf(array, Math.max(n + 1, array.length * 2));
                this.values = array;
            }
            array[n] = value;
            if (n >= this.size) {
                ++n;
                this.size = n;
            }
        }
    }

    public final boolean contains(final long n) {
        for (int i = 0, n2 = this.size; i < n2; ++i) {
            if (this.values[i] == n) {
                return true;
            }
        }
        return false;
    }

    public final void remove(final long n) {
        for (int i = 0, n2 = this.size; i < n2; ++i) {
            if (n == this.values[i]) {
                // Shifts the later entries left by one to close the gap, keeping insertion order;
                // a missing value leaves the set unchanged.
                for (int n3 = this.size - 1, j = i; j < n3; ++j) {
                    this.values[j] = this.values[j + 1];
                }
                --this.size;
                return;
            }
        }
    }
}
