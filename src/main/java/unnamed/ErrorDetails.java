/*
 * Pairs a message string with an int title, and provides matching equals, hashCode and toString.
 */
package unnamed;

public final class ErrorDetails {
    
    public final String errorMessage;

    public final int errorTitle;

    public ErrorDetails(String errorMessage, int errorTitle) {
        this.errorMessage = errorMessage;
        this.errorTitle = errorTitle;
    }
    
    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ErrorDetails) {
                ErrorDetails otherDetails = (ErrorDetails) other;
                // errorMessage must be non-null here and in hashCode, or a NullPointerException is
                // thrown.
                if (errorMessage.equals(otherDetails.errorMessage)) {
                    if (errorTitle == otherDetails.errorTitle) {
                        return true;
                    }
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: message "x" (hash 120) with title 2 gives 120 * 31 + 2 = 3722.
        return errorMessage.hashCode() * 31 + errorTitle;
    }

    @Override
    public final String toString() {
        return ObjectUtils2.concatMixed("TraceabilitySaleVoidFailure(errorMessage=", errorMessage, ", errorTitle=", errorTitle, ")");
    }

}
