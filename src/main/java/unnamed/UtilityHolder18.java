/*
 * Empty holder whose public int constructor ignores its argument and delegates to the private
 * no-argument constructor.
 */
package unnamed;

public final class UtilityHolder18 {
   public UtilityHolder18(int ignored) {
      this();
   }

   private UtilityHolder18() {
   }
}
