/*
 * Holds the constant ZERO, equal to 0; only the static initializer creates an instance.
 */
package unnamed;

public final class DefaultValues {
   public static final int ZERO;

   static {
      ZERO = 0;
      new DefaultValues();
   }

   private DefaultValues() {
   }
}
