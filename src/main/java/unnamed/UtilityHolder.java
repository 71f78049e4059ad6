/*
 * Holds no state; its public int constructor ignores the argument and delegates to the private
 * one.
 */
package unnamed;

public final class UtilityHolder {
   public UtilityHolder(int unused) {
      this();
   }

   private UtilityHolder() {
   }
}
