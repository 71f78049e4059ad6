/*
 * Success-variant result that carries a single provider string. Equality and hashing use only that
 * string. toString nests the value as TraceabilityProvider(value=...).
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class NetworkNotFound extends ResultType.ResultSuccess.Base {
    public final String traceabilityProvider;

    public NetworkNotFound(String traceabilityProvider) {
        super(0);
        // getClass() throws NullPointerException for a null argument, so the field is never null
        // and hashCode can call it without a check.
        traceabilityProvider.getClass();
        this.traceabilityProvider = traceabilityProvider;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof NetworkNotFound) {
            String str = ((NetworkNotFound) other).traceabilityProvider;
            return Intrinsics.areEqual(this.traceabilityProvider, str);
        }
        return false;
    }

    public final int hashCode() {
        return this.traceabilityProvider.hashCode();
    }

    public final String toString() {
        return "NetworkNotFound(traceabilityProvider=" + ("TraceabilityProvider(value=" + this.traceabilityProvider + ")") + ")";
    }
}
