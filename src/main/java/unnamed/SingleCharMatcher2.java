/*
 * Matches one character against a token position.
 */
package unnamed;

public final class SingleCharMatcher2 extends TokenMatcher {
   public final char match;

   public SingleCharMatcher2(char match) {
      this.match = match;
   }

   @Override
   public final int matchAt(char[] chars, int index) {
      int result;
      // Returns 1 when the char at index equals match and 0 otherwise. An index outside the array
      // throws.
      if (this.match == chars[index]) {
         result = 1;
      } else {
         result = 0;
      }

      return result;
   }
}
