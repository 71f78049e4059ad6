/*
 * Immutable pair of a refund calculation and a failure value, with the calculation returned as the
 * PathHolder path. Equality compares both fields and accepts nulls. The hash is the calculation's
 * hash plus 31 times the error's hash, so equal instances hash alike.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class Traceability extends PathHolder {
    public final TraceabilityRefundFailure error;
    public final RefundCalculation refundCalculation;

    public Traceability(RefundCalculation refundCalculation, TraceabilityRefundFailure phase) {
        super();
        this.error = phase;
        this.refundCalculation = refundCalculation;
    }

    @Override
    public final RefundCalculation getPath() {
        return this.refundCalculation;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Traceability)) {
            return false;
        }
        Traceability traceability = (Traceability) obj;
        return Intrinsics.areEqual(this.error, traceability.error) && Intrinsics.areEqual(this.refundCalculation, traceability.refundCalculation);
    }

    @Override
    public final int hashCode() {
        // Throws NullPointerException if either field is null, whereas equals accepts nulls
        // through Intrinsics.areEqual.
        return this.refundCalculation.hashCode() + (this.error.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Traceability(error=");
        sb.append(this.error);
        sb.append(", refundCalculation=");
        sb.append(this.refundCalculation);
        sb.append(")");
        return sb.toString();
    }
}
