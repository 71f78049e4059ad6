package unnamed;

import net.elrozo.domain.refund.commands.RefundCommandFailure;

/**
 * A check that refused a request, with the checker's own error: a refund payment the refund rules
 * refuse (a RefundValidationError: too much, over the original payment, unknown type), an ACH
 * payment's missing or invalid detail (a ValidationError), or a tendered sale the traceability
 * system refused after payment (the post-sale validation's failure).
 */
public final class ValidationFailure extends RefundCommandFailure {
    public final Object error;

    public ValidationFailure(Object error) {
        super(0);
        this.error = error;
    }

    public final Object getError() {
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
