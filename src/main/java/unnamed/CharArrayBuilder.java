/*
 * Growable char buffer whose valid content is the first length chars of buffer.
 */
package unnamed;

import java.util.Arrays;

public final class CharArrayBuilder extends ByteArrayBuilderBase {

    public char[] buffer;

    public int length;

    @Override
    public final Object toCharArray() {
        return Arrays.copyOf(buffer, length);
    }

    @Override
    public final void ensureCapacity(final int length) {

        final char[] buffer = this.buffer;

        // Grows to the larger of double the old size and the request: a buffer of 8 with a request
        // of 10 becomes 16, and with a request of 20 becomes 20.
        if (buffer.length < length) {

            final int n = buffer.length * 2;

            this.buffer = Arrays.copyOf(buffer, length < n ? n : length);
        }
    }

    @Override
    public final int size() {
        return length;
    }
}
