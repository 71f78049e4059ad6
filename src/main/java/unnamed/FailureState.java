/*
 * A failed-payment state that holds the message to show. The message must be non-null, and it
 * alone decides equals, hashCode and the printed form.
 */
package unnamed;

import com.dorlelia.pos.fragments.checkoutV2.covapay.PaymentState;
import kotlin.jvm.internal.Intrinsics;

/**
 * A payment that failed with a message to show. Equality and hash depend on the message alone.
 */
public final class FailureState extends PaymentState {
    public final String errorMessage;

    public FailureState(String errorMessage) {
        super(0);
        // getClass on a null message throws NullPointerException, so errorMessage is never null
        // and hashCode can dereference it.
        errorMessage.getClass();
        this.errorMessage = errorMessage;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FailureState)) return false;
        FailureState other = (FailureState) o;
        return Intrinsics.areEqual(errorMessage, other.errorMessage);
    }

    @Override
    public final int hashCode() {
        return errorMessage.hashCode();
    }

    @Override
    public final String toString() {
        return "FailureState(errorMessage=" + errorMessage + ")";
    }
}
