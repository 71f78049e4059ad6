/*
 * Growable buffer of long values. ensureCapacity reallocates elements, size reports how many
 * values are held, and build returns a copy trimmed to that count.
 */
package unnamed;

import java.util.Arrays;

public final class LongArrayList extends ByteArrayBuilderBase {
    public long[] elements;
    public int size;

    @Override
    public final void ensureCapacity(int minimumCapacity) {
        long[] current = this.elements;
        if (current.length < minimumCapacity) {
            int length = current.length;
            int doubledSize = length * 2;
            // Grows to at least double the current length: from length 4, a minimum of 5 gives 8,
            // while a minimum of 20 gives 20.
            int newSize = minimumCapacity < doubledSize ? doubledSize : minimumCapacity;
            long[] copied = Arrays.copyOf(current, newSize);
            this.elements = copied;
        }
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final Object build() {
        // build returns a new array, so later writes to elements do not change a result already
        // returned.
        long[] exact = Arrays.copyOf(this.elements, this.size);
        return exact;
    }
}
