/*
 * Error value carrying the RefundCalculation it concerns and exposing it as its path. Equality,
 * hash and text all depend on that one field alone.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class ConcurrencyError extends PathHolder {
    public final RefundCalculation refundCalculation;

    public ConcurrencyError(RefundCalculation refundCalculation) {
        super();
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
        if (!(obj instanceof ConcurrencyError)) {
            return false;
        }
        ConcurrencyError error = (ConcurrencyError) obj;
        if (!Intrinsics.areEqual(this.refundCalculation, error.refundCalculation)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // refundCalculation must be non-null here because it is dereferenced directly, whereas
        // equals accepts null through Intrinsics.areEqual.
        return this.refundCalculation.hashCode();
    }

    @Override
    public final String toString() {
        return "ConcurrencyError(refundCalculation=" + this.refundCalculation + ")";
    }
}
