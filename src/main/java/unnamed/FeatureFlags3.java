/*
 * A flag check that returns true on every call.
 */
package unnamed;

public final class FeatureFlags3 {
   private FeatureFlags3() {
   }

   public static boolean isEnabled() {
      return true;
   }
}
