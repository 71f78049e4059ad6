/*
 * Holds the details of one forced logout as six final fields fixed at construction: reason,
 * endpoint, two status codes, exception type and the isBackgroundWorker flag. equals, hashCode and
 * toString all use these same six fields, so two instances built from equal values compare equal,
 * hash alike and print identically.
 */
package unnamed;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class ForcedLogoutContext {
    public final String reason;
    public final String endpoint;
    public final int endpointStatusCode;
    public final int refreshStatusCode;
    public final String exceptionType;
    public final boolean isBackgroundWorker;
    /**
     * Takes the two status codes first, unlike the field order, so positional callers must pass
     * arguments in this order.
     */
    public ForcedLogoutContext(final int endpointStatusCode, final int refreshStatusCode, final String reason, final String endpoint, final String exceptionType, final boolean isBackgroundWorker) {
        super();
        // Only endpoint is null-checked; reason and exceptionType may be null, and equals compares
        // them with the null-safe areEqual.
        Objects.requireNonNull(endpoint, "endpoint");
        this.reason = reason;
        this.endpoint = endpoint;
        this.endpointStatusCode = endpointStatusCode;
        this.refreshStatusCode = refreshStatusCode;
        this.exceptionType = exceptionType;
        this.isBackgroundWorker = isBackgroundWorker;
    }
    @Override
    public boolean equals(final Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof ForcedLogoutContext)) {
            return false;
        }
        ForcedLogoutContext t = (ForcedLogoutContext)other;
        if(!Intrinsics.areEqual(this.reason, t.reason)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.endpoint, t.endpoint)) {
            return false;
        }
        if(this.endpointStatusCode != t.endpointStatusCode) {
            return false;
        }
        if(this.refreshStatusCode != t.refreshStatusCode) {
            return false;
        }
        if(!Intrinsics.areEqual(this.exceptionType, t.exceptionType)) {
            return false;
        }
        return this.isBackgroundWorker == t.isBackgroundWorker;
    }
    @Override
    public int hashCode() {
        int reasonHash = Objects.hashCode(this.reason);
        // Mixes the fields with multiplier 31 in declaration order; the flag adds 1231 when true
        // and 1237 when false, the same values Boolean.hashCode uses.
        return HashUtil.combine(((HashUtil.combine(reasonHash * 0x1F, 0x1F, this.endpoint) + this.endpointStatusCode) * 0x1F + this.refreshStatusCode) * 0x1F, 0x1F, this.exceptionType) + (this.isBackgroundWorker ? 0x4CF : 0x4D5);
    }
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("ForcedLogoutContext(reason=").append(this.reason).append(", endpoint=").append(this.endpoint).append(", endpointStatusCode=");
        builder.append(this.endpointStatusCode).append(", refreshStatusCode=").append(this.refreshStatusCode).append(", exceptionType=");
        builder.append(this.exceptionType);
        builder.append(", isBackgroundWorker=");
        return builder.append(this.isBackgroundWorker).append(")").toString();
    }
}
