/*
 * Maps IntegratedPaymentStatusEnum ordinals to switch case numbers: Starting to 1, InProgress to
 * 2, and every other constant to 0.
 */
package unnamed;

import com.dorlelia.pos.constants.enums.IntegratedPaymentStatusEnum;

public abstract class PaymentStatusSwitchMap {
    public static final int[] $SwitchMap$com$dorlelia$pos$constants$enums$IntegratedPaymentStatusEnum;

    static {
        int[] iArr = new int[IntegratedPaymentStatusEnum.values().length];
        // Catching NoSuchFieldError leaves the slot at 0 if that constant is absent at runtime.
        try {
            iArr[IntegratedPaymentStatusEnum.Starting.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[IntegratedPaymentStatusEnum.InProgress.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $SwitchMap$com$dorlelia$pos$constants$enums$IntegratedPaymentStatusEnum = iArr;
    }
}
