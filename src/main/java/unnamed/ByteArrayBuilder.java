/*
 * Accumulates bytes in a growable array and produces a ByteArrayWrapper holding a copy of exactly
 * the first size bytes.
 */
package unnamed;

import java.util.Arrays;

public final class ByteArrayBuilder extends ByteArrayBuilderBase {
    public byte[] buffer;
    public int size;

    @Override
    public final int getSize() {
        return size;
    }

    @Override
    public final void ensureCapacity(int requiredCapacity) {
        byte[] currentBuffer = this.buffer;

        // The buffer grows to the larger of the request and double the current length; for
        // example, a length of 8 with a request of 10 becomes 16, while a request of 20 becomes
        // 20.
        if (currentBuffer.length < requiredCapacity) {
            int newCapacity = currentBuffer.length * 2;

            if (requiredCapacity < newCapacity) {
                requiredCapacity = newCapacity;
            }

            this.buffer = Arrays.copyOf(currentBuffer, requiredCapacity);
        }
    }

    @Override
    public final Object build() {
        byte[] result = Arrays.copyOf(this.buffer, this.size);

        return new ByteArrayWrapper(result);
    }
}
