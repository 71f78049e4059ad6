/*
 * Interface whose readBytes takes an offset, a length and a buffer array, and returns a byte
 * array.
 */
package unnamed;

public interface ByteReader {
    byte[] readBytes(int offset, int length, byte[] buffer);
}
