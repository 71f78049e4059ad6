/*
 * Builds a table from each CovaPayIntegrationType constant's ordinal to a fixed case number,
 * Unknown 1 through TFI 5, so code can switch on that number. The static initializer fills the
 * table once and then publishes it through the public field.
 */
package unnamed;

import com.dorlelia.pos.salesv2.payments.CovaPayIntegrationType;

public abstract class CovaPayIntegrationTypeMap {
    public static final int[] $SwitchMap$com$dorlelia$pos$salesv2$payments$CovaPayIntegrationType;

    static {
        int[] ordinals = new int[CovaPayIntegrationType.values().length];
        try {
            // Each store sits in its own try, so a constant missing from the enum at run time
            // raises NoSuchFieldError, leaves its slot at 0 and does not stop the others.
            ordinals[CovaPayIntegrationType.Unknown.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[CovaPayIntegrationType.Adyen.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[CovaPayIntegrationType.Datacap.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[CovaPayIntegrationType.Breeo.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[CovaPayIntegrationType.TFI.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$dorlelia$pos$salesv2$payments$CovaPayIntegrationType = ordinals;
    }
}
