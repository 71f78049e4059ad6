/*
 * Holds the result of a failed customer document update: the failure type, an error message and
 * the request that failed. It is an immutable value class, with equals, hashCode and toString
 * built from all three fields, and it is meant for comparing and logging failures.
 */
package unnamed;

import com.dorlelia.pos.gateways.crm.CustomerDocumentUpdateFailureType;
import kotlin.jvm.internal.Intrinsics;

public final class CustomerDocumentUpdateRequestFailure {
    public final CustomerDocumentUpdateFailureType failureType;
    public final String error;
    public final CustomerDocumentCaptureRequest request;

    public CustomerDocumentUpdateRequestFailure(CustomerDocumentUpdateFailureType failureType, String error, CustomerDocumentCaptureRequest request) {
        // Rejects a null failure type at construction: getClass on null throws
        // NullPointerException.
        failureType.getClass();
        this.failureType = failureType;
        // The request may be null; equals and hashCode both allow for that.
        this.error = error;
        this.request = request;
    }

    @Override
    public final boolean equals(Object o) {
        boolean result;
        if (this == o) {
            result = true;
        } else {
            result = false;
            if (o instanceof CustomerDocumentUpdateRequestFailure) {
                CustomerDocumentUpdateRequestFailure other = (CustomerDocumentUpdateRequestFailure) o;

                // The failure type is compared by identity, which is enough for enum-style
                // constants; the request is compared with a null-tolerant equality.
                if (this.failureType == other.failureType && this.error.equals(other.error) && Intrinsics.areEqual(this.request, other.request)) {
                    result = true;
                }
            }
        }

        return result;
    }

    @Override
    public final int hashCode() {
        int i = HashUtil.combine(this.failureType.hashCode() * 31, 31, this.error);
        CustomerDocumentCaptureRequest request = this.request;
        // A null request adds 0 to the combined hash.
        return i + (request == null ? 0 : request.hashCode());
    }

    @Override
    public final String toString() {
        return "CustomerDocumentUpdateRequestFailure(failureType=" + this.failureType + ", error=" + this.error + ", request=" + this.request + ')';
    }
}
