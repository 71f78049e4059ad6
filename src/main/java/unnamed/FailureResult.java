/*
 * Failed outcome carrying the Throwable that caused it.
 */
package unnamed;

public final class FailureResult extends ResultBase {
    public final Throwable cause;

    public FailureResult(Throwable cause) {
        this.cause = cause;
    }

    @Override
    public final String toString() {
        // cause must be non-null; a null message prints as FAILURE (null).
        return "FAILURE (" + this.cause.getMessage() + ")";
    }
}
