/*
 * Declares one operation that maps a byte array and two int positions to a byte array.
 */
package unnamed;

public interface ByteTransform {
  byte[] process(int offset, int sPos, byte[] Data);
}
