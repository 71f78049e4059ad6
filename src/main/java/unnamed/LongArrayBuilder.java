/*
 * Growable long array that returns a trimmed copy of its first size elements inside a
 * LongArrayWrapper.
 */
package unnamed;

import java.util.Arrays;

public final class LongArrayBuilder extends ByteArrayBuilderBase {
    public long[] values;
    public int size;

    @Override
    public final int getSize() {
        return size;
    }

    @Override
    public final void ensureCapacity(int capacity) {
        long[] values = this.values;
        if (values.length < capacity) {
            // Grows to at least double the current length. For example, length 8 with capacity 10
            // becomes 16, while capacity 20 becomes 20; from length 0, the requested capacity is
            // used.
            int double_ = values.length * 2;
            this.values = Arrays.copyOf(values, capacity < double_ ? double_ : capacity);
        }
    }

    @Override
    public final Object build() {
        long[] result = Arrays.copyOf(values, size);
        return new LongArrayWrapper(result);
    }
}
