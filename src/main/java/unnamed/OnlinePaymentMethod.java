/*
 * PaymentMethod whose only state is a payment reference string, which alone decides equality and
 * hash.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class OnlinePaymentMethod extends PaymentMethod {
    public final String paymentReference;

    public OnlinePaymentMethod() {
        super(0);
        // The only constructor sets the same reference on every instance, so any two instances
        // compare equal and share one hash code.
        this.paymentReference = "";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnlinePaymentMethod)) {
            return false;
        }
        OnlinePaymentMethod other = (OnlinePaymentMethod) obj;
        if (!Intrinsics.areEqual(this.paymentReference, other.paymentReference)) {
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
        return StringJoiners.wrap("OnlinePayment(paymentReference=", this.paymentReference, ")");
    }
}
