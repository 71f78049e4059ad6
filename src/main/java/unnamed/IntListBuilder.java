/*
 * Growable int buffer: ensureCapacity grows values to at least the requested length, and build
 * copies the first size entries into a new wnb, so later writes to the buffer do not reach the
 * built object.
 */
package unnamed;

import java.util.Arrays;

public final class IntListBuilder extends ByteArrayBuilderBase {
    public int[] values;
    public int size = 0;

    @Override // unnamed.ByteArrayBuilderBase
    public final void ensureCapacity(int i) {
        int[] current = this.values;
        if (current.length < i) {
            // Grows to the larger of double the length and the request: length 4 with request 5
            // gives 8, request 10 gives 10.
            int doubled = current.length * 2;
            if (i >= doubled) {
                doubled = i;
            }
            this.values = Arrays.copyOf(current, doubled);
        }
    }

    @Override // unnamed.ByteArrayBuilderBase
    public final int getSize() {
        return this.size;
    }

    @Override // unnamed.ByteArrayBuilderBase
    public final Object build() {
        int[] copy = Arrays.copyOf(this.values, this.size);
        return new wnb(copy);
    }
}
