/*
 * Result value for a failed activation that carries an error. Equality checks the error with the
 * Kotlin helper Intrinsics.areEqual, which tolerates null, and the hash code is the error's own
 * hash code.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class ActivationFailed extends ActivationResult {

    public final ActivationError error;

    public ActivationFailed(ActivationError error) {
        // Passes 0 to the ActivationResult constructor.
        super(0);
        this.error = error;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ActivationFailed)) return false;
        ActivationFailed activationfailed = (ActivationFailed) other;
        if (!Intrinsics.areEqual(error, activationfailed.error)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return error.hashCode();
    }

    @Override
    public final String toString() {
        return "ActivationFailed(error=" + error + ')';
    }
}
