/*
 * Immutable holder of one byte code and two strings, all set once in the constructor.
 */
package unnamed;

public final class ByteTextPair {
   public final byte code;
   public final String first;
   public final String second;

   public ByteTextPair(byte code, String first, String second) {
      this.code = code;
      this.first = first;
      this.second = second;
   }
}
