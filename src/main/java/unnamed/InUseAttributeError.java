/*
 * ErrorType subtype that hands the fixed androidx.credentials in-use-attribute type string to its
 * superclass on construction.
 */
package unnamed;

public final class InUseAttributeError extends ErrorType {
   static {
      new Companion(0);
   }

   public InUseAttributeError() {
      super("androidx.credentials.TYPE_IN_USE_ATTRIBUTE_ERROR");
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(int marker) {
         this();
      }
   }
}
