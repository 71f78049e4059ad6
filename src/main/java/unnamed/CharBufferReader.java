package unnamed;

public class CharBufferReader {

    public char[] buffer = null;
    public int limit = 0;
    public int capacity = 0;
    public int position = 0;

    /**
     * Growing copies the first limit chars; capacity is set to length either way.
     */
    public final void ensureCapacity(int length) {
        char[] newBuffer;
        if (length > capacity) {
            newBuffer = new char[length];
            for (int i = 0; i < limit; i++) {
                newBuffer[i] = buffer[i];
            }
            buffer = newBuffer;
        }
        capacity = length;
    }

    public final void read(char[] output, int start, int length) {
        int available = this.limit;
        int actualLength = length;
        // Copies at most the unread chars. With limit 10, position 8 and length 5, only 2 are
        // copied.
        if ((actualLength + position) > available) {
            actualLength = available - position;
        }
        try {
            System.arraycopy(this.buffer, position, output, start, actualLength);
        } catch (IndexOutOfBoundsException | ArrayStoreException | NullPointerException unused) {
        }
        position += actualLength;
        // Once everything has been read the buffer is reset.
        if (position >= limit) {
            limit = 0;
            position = 0;
        }
    }
}
