/*
 * Maps each CovaPayIntegrationType ordinal to a case number for switch statements: Unknown 1,
 * Adyen 2, Datacap 3, Breeo 4, TFI 5, and any other constant 0.
 */
package unnamed;

import com.dorlelia.pos.salesv2.payments.CovaPayIntegrationType;

public abstract class PaymentIntegrationSwitchMap {
    public static final int[] $SwitchMap$com$dorlelia$pos$salesv2$payments$CovaPayIntegrationType;

    static {
        int[] integrationTypes = new int[CovaPayIntegrationType.values().length];
        // Each write sits in its own NoSuchFieldError guard, so a constant missing at run time
        // leaves its slot at 0 instead of failing class initialization.
        try {
            integrationTypes[CovaPayIntegrationType.Unknown.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            integrationTypes[CovaPayIntegrationType.Adyen.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            integrationTypes[CovaPayIntegrationType.Datacap.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            integrationTypes[CovaPayIntegrationType.Breeo.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            integrationTypes[CovaPayIntegrationType.TFI.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$dorlelia$pos$salesv2$payments$CovaPayIntegrationType = integrationTypes;
    }
}
