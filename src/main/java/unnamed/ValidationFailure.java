package unnamed;

import net.elrozo.domain.refund.commands.RefundCommandFailure;
import net.elrozo.domain.refund.commands.RefundValidationError;

/** A refund payment the refund rules refuse (too much, over the original payment, unknown type). */
public final class ValidationFailure extends RefundCommandFailure {
    public final RefundValidationError error;

    public ValidationFailure(RefundValidationError error) {
        super(0);
        this.error = error;
    }

    public final RefundValidationError getError() {
        return this.error;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof ValidationFailure && this.error.equals(((ValidationFailure) other).error));
    }

    @Override
    public int hashCode() {
        return this.error.hashCode();
    }

    @Override
    public String toString() {
        return "ValidationFailure(error=" + this.error + ")";
    }
}
