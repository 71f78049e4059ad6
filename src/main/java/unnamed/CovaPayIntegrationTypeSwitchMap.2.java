/*
 * At class load, builds an int array indexed by each payment integration type's ordinal, giving
 * that type's case number from 1 to 5. Each store sits in its own try, so a constant that is
 * absent at run time raises NoSuchFieldError and is skipped. Its slot stays 0, and the other slots
 * are still filled.
 */
package unnamed;

import com.dorlelia.pos.salesv2.payments.CovaPayIntegrationType;

// Maps CovaPayIntegrationType constants to the case numbers used by switch statements.
public abstract class CovaPayIntegrationTypeSwitchMap {
   public static final int[] $SwitchMap$com$dorlelia$pos$salesv2$payments$CovaPayIntegrationType;

   static {
      // Sized from values(), so every ordinal is a valid index, and any constant not assigned
      // below keeps 0.
      int[] map = new int[CovaPayIntegrationType.values().length];
      try {
         map[CovaPayIntegrationType.Unknown.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         map[CovaPayIntegrationType.Adyen.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         map[CovaPayIntegrationType.Breeo.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
      try {
         map[CovaPayIntegrationType.TFI.ordinal()] = 4;
      } catch (NoSuchFieldError e) {
      }
      try {
         map[CovaPayIntegrationType.Datacap.ordinal()] = 5;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$com$dorlelia$pos$salesv2$payments$CovaPayIntegrationType = map;
   }
}
