/*
 * Order status that records a failed traceability void together with its ErrorDetails. Equality
 * and hash follow the error alone, and the text form prints it.
 */
package unnamed;

import net.elrozo.domain.cart.commands.orders.OrderStatus2;
import kotlin.jvm.internal.Intrinsics;

public final class TraceabilityVoidFailed2 extends OrderStatus2 {
    public final ErrorDetails error;

    public TraceabilityVoidFailed2(ErrorDetails errorDetails) {
        // Passes a fixed 0 to OrderStatus2.
        super(0);
        this.error = errorDetails;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TraceabilityVoidFailed2)) {
            return false;
        }
        TraceabilityVoidFailed2 traceabilityVoidFailed2 = (TraceabilityVoidFailed2) obj;
        // Intrinsics.areEqual treats two null errors as equal and otherwise uses the error's
        // equals.
        return Intrinsics.areEqual(this.error, traceabilityVoidFailed2.error);
    }

    public final int hashCode() {
        return this.error.hashCode();
    }

    public final String toString() {
        // The printed name has no trailing 2: TraceabilityVoidFailed(err=...).
        StringBuilder sb = new StringBuilder("TraceabilityVoidFailed(err=");
        sb.append(this.error);
        sb.append(')');
        return sb.toString();
    }
}
