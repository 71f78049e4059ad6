/*
 * Maps each CovaPayIntegrationType ordinal to a switch case number from 1 to 5, in the order
 * Unknown, Breeo, TFI, Adyen, Datacap. Constants not listed keep 0.
 */
package unnamed;

import com.dorlelia.pos.salesv2.payments.CovaPayIntegrationType;

public abstract class CovaPayIntegrationTypeSwitchMap {
    public static final int[] $SwitchMap$com$dorlelia$pos$salesv2$payments$CovaPayIntegrationType;

    static {
        // Sized from values(), so every ordinal indexes inside the array.
        int[] mapping = new int[CovaPayIntegrationType.values().length];
        // Each assignment has its own try, so a constant absent at run time zeroes only its own
        // slot and the others still map.
        try {
            mapping[CovaPayIntegrationType.Unknown.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[CovaPayIntegrationType.Breeo.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[CovaPayIntegrationType.TFI.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[CovaPayIntegrationType.Adyen.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[CovaPayIntegrationType.Datacap.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$dorlelia$pos$salesv2$payments$CovaPayIntegrationType = mapping;
    }
}
