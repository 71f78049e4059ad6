/*
 * Translates IntegratedPaymentCloseDataType ordinals into fixed case numbers, so that switches
 * keep working if the enum's declaration order changes.
 */
package unnamed;

import com.dorlelia.pos.fragments.dialogs.IntegratedPaymentCloseDataType;

public abstract class IntegratedPaymentCloseSwitchMap {
    public static final int[] $SwitchMap$com$dorlelia$pos$fragments$dialogs$IntegratedPaymentCloseDataType;

    static {
        // One slot per constant. SUCCESS, MANUALSUCCESS, FAIL, NONE and MANUALFAIL get 1 to 5 in
        // that order, and any constant that is not listed or is missing at runtime stays 0.
        int[] iArr = new int[IntegratedPaymentCloseDataType.values().length];
        try {
            iArr[IntegratedPaymentCloseDataType.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[IntegratedPaymentCloseDataType.MANUALSUCCESS.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[IntegratedPaymentCloseDataType.FAIL.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr[IntegratedPaymentCloseDataType.NONE.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            iArr[IntegratedPaymentCloseDataType.MANUALFAIL.ordinal()] = 5;
        } catch (NoSuchFieldError unused5) {
        }
        $SwitchMap$com$dorlelia$pos$fragments$dialogs$IntegratedPaymentCloseDataType = iArr;
    }
}
