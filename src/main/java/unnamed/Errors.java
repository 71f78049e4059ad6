/*
 * Builds IllegalArgumentException instances whose message comes from String.format. The methods
 * return the exception, so callers must throw it themselves.
 */
package unnamed;

public final class Errors {
   private Errors() {
   }

   public static IllegalArgumentException illegalArgumentWithCause(Exception cause, String messageTemplate, Object... messageArgs) {
      return new IllegalArgumentException(String.format(messageTemplate, messageArgs), cause);
   }

   public static IllegalArgumentException illegalArgument(String messageTemplate, Object... messageArgs) {
      return new IllegalArgumentException(String.format(messageTemplate, messageArgs));
   }
}
