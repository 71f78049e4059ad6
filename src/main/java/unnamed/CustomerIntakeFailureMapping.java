/*
 * Turns CustomerIntakeFailureType ordinals into switch case numbers: Cancelled maps to 1, Failure
 * to 2, and any other constant to 0.
 */
package unnamed;

import com.dorlelia.pos.gateways.crm.CustomerIntakeFailureType;

public abstract class CustomerIntakeFailureMapping {
   // Maps enum ordinals to switch case numbers.
   public static final int[] $SwitchMap$com$dorlelia$pos$gateways$crm$CustomerIntakeFailureType;

   static {
      int[] mapping = new int[CustomerIntakeFailureType.values().length];
      // Each lookup has its own try, so a constant missing at run time raises NoSuchFieldError,
      // leaves its slot at 0 and does not stop the other lookup.
      try {
         mapping[CustomerIntakeFailureType.Cancelled.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         mapping[CustomerIntakeFailureType.Failure.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$com$dorlelia$pos$gateways$crm$CustomerIntakeFailureType = mapping;
   }
}
