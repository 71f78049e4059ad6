/*
 * Holds ZERO = 0 and creates one instance of itself during class load.
 */
package unnamed;

public final class ZeroConstants {
   public static final int ZERO;

   static {
      ZERO = 0;
      new ZeroConstants();
   }

   private ZeroConstants() {
   }
}
