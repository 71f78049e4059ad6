/*
 * Stateless type whose public constructor ignores its int argument.
 */
package unnamed;

public final class Marker5 {
   private Marker5() {
   }

   public Marker5(int unused) {
      this();
   }
}
