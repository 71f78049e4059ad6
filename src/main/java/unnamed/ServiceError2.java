/*
 * Error value holding one required refund calculation, which it also returns as its path.
 * Equality, hashing and text all come from that one field.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class ServiceError2 extends PathHolder {
    public final RefundCalculation refundCalculation;

    public ServiceError2(RefundCalculation refundCalculation) {
        // A null calculation throws NullPointerException here, which is why hashCode can call the
        // field without a null check.
        refundCalculation.getClass();
        this.refundCalculation = refundCalculation;
    }

    @Override
    public final RefundCalculation getPath() {
        return refundCalculation;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ServiceError2)) {
            return false;
        }
        ServiceError2 otherError = (ServiceError2) other;
        if (!Intrinsics.areEqual(refundCalculation, otherError.refundCalculation)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return refundCalculation.hashCode();
    }

    @Override
    public final String toString() {
        // The text uses the name ServiceError.
        return "ServiceError(refundCalculation=" + refundCalculation + ")";
    }
}
