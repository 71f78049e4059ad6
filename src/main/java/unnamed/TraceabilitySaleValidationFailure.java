/*
 * Value describing a traceability check that failed on a sale: a message and an int title.
 */
package unnamed;

public final class TraceabilitySaleValidationFailure {
    public final String errorMessage;
    public final int errorTitle;

    public TraceabilitySaleValidationFailure(String errorMessage, int errorTitle) {
        this.errorMessage = errorMessage;
        this.errorTitle = errorTitle;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof TraceabilitySaleValidationFailure)) {
            return false;
        }
        TraceabilitySaleValidationFailure that = (TraceabilitySaleValidationFailure) object;
        // The message is assumed non-null; comparing a null message throws here.
        if (!this.errorMessage.equals(that.errorMessage)) {
            return false;
        }
        if (this.errorTitle != that.errorTitle) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the message hash and the title with the usual factor of 31.
        return (this.errorMessage.hashCode() * 31) + this.errorTitle;
    }

    @Override
    public final String toString() {
        String message = this.errorMessage;
        return ObjectUtils2.concatMixed("TraceabilitySaleValidationFailure(errorMessage=", message, ", errorTitle=", this.errorTitle, ")");
    }
}
