/*
 * Holds the constant ZERO; only the class itself can create instances.
 */
package unnamed;

public final class Defaults5 {
   public static final int ZERO;

   static {
      ZERO = 0;
      new Defaults5();
   }

   private Defaults5() {
   }
}
