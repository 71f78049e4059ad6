/*
 * Card payment type whose only state, paymentReference, is final with a fixed initializer, so
 * every instance equals every other, shares one hash code and prints the same.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class OnlineCreditCard extends IntegratedCardBase {
    public final String paymentReference = "";

    public OnlineCreditCard() {
        super(0);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any OnlineCreditCard passes this instanceof check and null fails it.
        if (!(obj instanceof OnlineCreditCard)) {
            return false;
        }
        OnlineCreditCard onlineCreditCard = (OnlineCreditCard) obj;
        if (!Intrinsics.areEqual(this.paymentReference, onlineCreditCard.paymentReference)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.paymentReference.hashCode();
    }

    @Override
    public final String toString() {
        return "OnlineCreditCard(paymentReference=" + this.paymentReference + ")";
    }
}
