/*
 * Immutable value that pairs a required close type with an optional IntegratedPaymentResult. Its
 * equality, hashing and text form are built from both fields.
 */
package unnamed;

import com.dorlelia.pos.fragments.dialogs.IntegratedPaymentCloseDataType;
import kotlin.jvm.internal.Intrinsics;

public final class IntegratedPaymentDialogShouldCloseData {
    public final IntegratedPaymentCloseDataType closeType;
    public final IntegratedPaymentResult result;

    public IntegratedPaymentDialogShouldCloseData(IntegratedPaymentCloseDataType closeType, IntegratedPaymentResult result) {
        // closeType must be non-null, because getClass throws NullPointerException otherwise.
        // hashCode depends on this, while result may be null.
        closeType.getClass();
        this.closeType = closeType;
        this.result = result;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IntegratedPaymentDialogShouldCloseData)) {
            return false;
        }
        IntegratedPaymentDialogShouldCloseData that = (IntegratedPaymentDialogShouldCloseData) obj;
        // closeType is compared by reference; Intrinsics.areEqual on result counts two nulls as
        // equal.
        if (this.closeType != that.closeType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.result, that.result)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null result adds 0, so in that case the hash is just closeType.hashCode() * 31.
        int result2 = this.closeType.hashCode() * 31;
        int hashCode = 0;
        IntegratedPaymentResult integratedPaymentResult = this.result;
        if (integratedPaymentResult != null) {
            hashCode = integratedPaymentResult.hashCode();
        }
        return result2 + hashCode;
    }

    @Override
    public final String toString() {
        return "IntegratedPaymentDialogShouldCloseData(closeType=" + this.closeType + ", result=" + this.result + ")";
    }
}
