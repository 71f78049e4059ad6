/*
 * Lookup table from the ordinal of each payment integration type constant to a fixed case number
 * from 1 to 5, so switches can use stable numbers. The array is sized to the enum's current
 * constant count. A listed constant missing from the enum raises NoSuchFieldError, which is caught
 * so that case is skipped. Unlisted constants keep 0.
 */
package unnamed;

import com.dorlelia.pos.salesv2.payments.CovaPayIntegrationType;

public abstract class PaymentIntegrationTypeOrdinals {
    public static final int[] $SwitchMap$com$dorlelia$pos$salesv2$payments$CovaPayIntegrationType;

    static {
        int[] ordinals = new int[CovaPayIntegrationType.values().length];
        try {
            ordinals[CovaPayIntegrationType.Unknown.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[CovaPayIntegrationType.Adyen.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[CovaPayIntegrationType.Datacap.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[CovaPayIntegrationType.Breeo.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[CovaPayIntegrationType.TFI.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$dorlelia$pos$salesv2$payments$CovaPayIntegrationType = ordinals;
    }
}
