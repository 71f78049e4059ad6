/*
 * Char buffer whose compact call discards a prefix by shifting the remaining chars to the front
 * and zeroing the freed tail.
 */
package unnamed;

public class CharRingBuffer {
    public short capacity = 0;
    public char[] buffer = null;
    public int length = 0;

    public final long compact(int howMany) {
        long result = -26L;
        long code;
        // code is -26 when more chars are asked for than length holds, else 0, and the shift runs
        // only when LongUtils.isNonNegative accepts code. Example: length 5, capacity 8 and
        // howMany 2 copy slots 2..7 to 0..5, leave length 3 and zero slots 3..7.
        if (howMany > this.length) {
            code = -26L;
        } else {
            code = 0L;
        }
        if (LongUtils.isNonNegative(code)) {
            try {
                System.arraycopy(this.buffer, howMany, this.buffer, 0, this.capacity - howMany);
                result = code;
            } catch (Exception ignored) {
            }
            this.length -= howMany;
            clearRange(this.buffer, this.length, this.capacity);
            return result;
        }
        return code;
    }

    private void clearRange(char[] chars, int start, int endExclusive) {
        // A null array or out-of-range bounds make this a no-op rather than throwing.
        if (chars != null && chars.length >= endExclusive && start >= 0 && endExclusive >= 0) {
            for (int index = start; index < endExclusive; index++) {
                chars[index] = 0;
            }
        }
    }
}
