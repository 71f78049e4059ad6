/*
 * Payment state for a declined payment carrying its error message; equality, hash and printed form
 * depend on that message alone.
 */
package unnamed;

import com.dorlelia.pos.fragments.checkoutV2.covapay.PaymentState;
import kotlin.jvm.internal.Intrinsics;

public final class Declined extends PaymentState {
    public final String errorMessage;

    public Declined(String errorMessage) {
        super(0);
        // Rejects a null message with NullPointerException, so hashCode can call
        // errorMessage.hashCode() unguarded.
        errorMessage.getClass();
        this.errorMessage = errorMessage;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Declined)) return false;
        Declined other = (Declined) o;
        if (!Intrinsics.areEqual(errorMessage, other.errorMessage)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return errorMessage.hashCode();
    }

    @Override
    public final String toString() {
        return StringJoins.concat3("Declined(errorMessage=", errorMessage, ")");
    }
}
