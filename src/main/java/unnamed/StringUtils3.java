/*
 * Static helper class whose constructor always throws, so it cannot be instantiated.
 */
package unnamed;

public final class StringUtils3 {
   private StringUtils3() {
      throw new UnsupportedOperationException(StringUtils3.class.getSimpleName() + " is a utility class. Do not instantiate.");
   }

   public static boolean isNullOrEmpty(CharSequence text) {
      boolean empty;
      // Null and zero-length text count as empty, while text made only of spaces does not.
      if(text == null || text.length() == 0) {
         empty = true;
      } else {
         empty = false;
      }

      return empty;
   }
}
