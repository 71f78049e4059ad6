/*
 * Builds the table once, at class load, and gives each of five known constants a case number from
 * 1 to 5.
 */
package unnamed;

import com.dorlelia.pos.salesv2.payments.CovaPayIntegrationType;

/** Maps integration type ordinals to switch case numbers. */
public abstract class IntegrationTypeSwitchMap {
   public static final int[] $SwitchMap$com$dorlelia$pos$salesv2$payments$CovaPayIntegrationType;

   static {
      int[] cases = new int[CovaPayIntegrationType.values().length];
      // Each store sits in its own try block. If a constant is absent at run time, the store
      // raises NoSuchFieldError, which is skipped, and that slot stays 0 while the other entries
      // are still filled.
      try {
         cases[CovaPayIntegrationType.Unknown.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         cases[CovaPayIntegrationType.Adyen.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         cases[CovaPayIntegrationType.Datacap.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
      try {
         cases[CovaPayIntegrationType.Breeo.ordinal()] = 4;
      } catch (NoSuchFieldError e) {
      }
      try {
         cases[CovaPayIntegrationType.TFI.ordinal()] = 5;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$com$dorlelia$pos$salesv2$payments$CovaPayIntegrationType = cases;
   }
}
