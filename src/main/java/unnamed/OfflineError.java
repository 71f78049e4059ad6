/*
 * Checkout result that wraps an exception. Equality, hash and string form all come from that
 * exception.
 */
package unnamed;

import com.dorlelia.pos.checkout.CheckoutResult;
import kotlin.jvm.internal.Intrinsics;

public final class OfflineError extends CheckoutResult {
    public final Exception exception;

    public OfflineError(Exception exception) {
        super(0);
        this.exception = exception;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) { return true; }
        if (!(other instanceof OfflineError)) { return false; }
        OfflineError errors = (OfflineError) other;
        return Intrinsics.areEqual(this.exception, errors.exception);
    }

    @Override
    public final int hashCode() {
        // Here exception must be non-null, whereas equals accepts null through
        // Intrinsics.areEqual.
        return this.exception.hashCode();
    }

    @Override
    public final String toString() {
        return "OfflineError(exception=" + this.exception + ")";
    }
}
