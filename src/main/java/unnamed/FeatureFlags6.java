/*
 * Holder of four boolean flags, all set to true when the class initializes. The private
 * constructor stops other code from creating instances.
 */
package unnamed;

public final class FeatureFlags6 {
   public static final boolean ENABLED_A;
   public static final boolean ENABLED_B;
   public static final boolean ENABLED_C;
   public static final boolean ENABLED_D;

   static {
      new FeatureFlags6();
      ENABLED_A = true;
      ENABLED_B = true;
      ENABLED_C = true;
      ENABLED_D = true;
   }

   private FeatureFlags6() {
   }
}
