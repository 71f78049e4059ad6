/*
 * An InvoiceEditError carrying a required ErrorDetails, with equality, hash and string form taken
 * from that one field.
 */
package unnamed;

import net.elrozo.domain.invoice.commands.InvoiceEditError;
import kotlin.jvm.internal.Intrinsics;

public final class TraceabilityVoidFailed extends InvoiceEditError {

    public final ErrorDetails error;

    public TraceabilityVoidFailed(ErrorDetails error) {
        // Passes 0 to the InvoiceEditError constructor; getClass() then rejects a null error with
        // NullPointerException.
        super(0);
        error.getClass();
        this.error = error;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TraceabilityVoidFailed)) {
            return false;
        }
        return Intrinsics.areEqual(this.error, ((TraceabilityVoidFailed) obj).error);
    }

    public final int hashCode() {
        return this.error.hashCode();
    }

    public final String toString() {
        return "TraceabilityVoidFailed(error=" + this.error + ")";
    }
}
