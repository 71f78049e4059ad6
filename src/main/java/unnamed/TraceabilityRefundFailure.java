/*
 * Immutable value pairing an error message with an integer title, compared field by field.
 */
package unnamed;

public final class TraceabilityRefundFailure {
    public final String errorMessage;
    public final int errorTitle;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof TraceabilityRefundFailure) {
                TraceabilityRefundFailure traceabilityRefundFailure = (TraceabilityRefundFailure) obj;
                // A null errorMessage makes equals and hashCode throw a NullPointerException.
                if (this.errorMessage.equals(traceabilityRefundFailure.errorMessage)) {
                    if (this.errorTitle == traceabilityRefundFailure.errorTitle) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For example, a message hashing to 10 with title 2 gives 10 * 31 + 2 = 312, so equal
        // objects get equal hashes.
        return (this.errorMessage.hashCode() * 31) + this.errorTitle;
    }

    @Override
    public final String toString() {
        return "TraceabilityRefundFailure(errorMessage=" + this.errorMessage + ", errorTitle=" + this.errorTitle + ")";
    }

    public TraceabilityRefundFailure(String str, int i) {
        this.errorMessage = str;
        this.errorTitle = i;
    }
}
