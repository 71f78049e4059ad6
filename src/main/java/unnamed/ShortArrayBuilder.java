/*
 * Growable short buffer. size counts the used slots, ensureCapacity enlarges buffer, and
 * toShortArray copies out only the first size elements.
 */
package unnamed;

import java.util.Arrays;

public final class ShortArrayBuilder extends ByteArrayBuilderBase {
    public short[] buffer;
    public int size;

    @Override
    public final Object toShortArray() {
        return Arrays.copyOf(this.buffer, this.size);
    }

    @Override
    public final void ensureCapacity(int needed) {
        short[] sArr = this.buffer;
        if (sArr.length < needed) {
            // Doubles the length, or jumps straight to needed if doubling is not enough. With
            // length 8, needed 20 gives 20 and needed 12 gives 16.
            int iLength = sArr.length * 2;
            if (needed >= iLength) {
                iLength = needed;
            }
            this.buffer = Arrays.copyOf(sArr, iLength);
        }
    }

    @Override
    public final int length() {
        return this.size;
    }
}
