/*
 * Value type for a card payment that carries a mapped payment method id and payment details, and
 * passes 0 to ItemAmount. equals and hashCode use only these two fields. toString formats the id
 * through PaymentMethodIdFormatter.
 */
package unnamed;

/**
 * A card payment which is not integrated with a gateway.
 */
public final class NonIntegratedCard extends ItemAmount {

    public final int mappedPaymentMethodId;
    public final PaymentDetails paymentDetails;

    public NonIntegratedCard(int mappedPaymentMethodId, PaymentDetails paymentDetails) {
        super(0);
        this.mappedPaymentMethodId = mappedPaymentMethodId;
        this.paymentDetails = paymentDetails;
    }

    public String toString() {
        return "NonIntegratedCard(mappedPaymentMethodId=" + PaymentMethodIdFormatter.format(this.mappedPaymentMethodId) + ", paymentDetails=" + this.paymentDetails + ')';
    }

    public int hashCode() {

        // Example: id 3 and details hashing to 10 give 3*31+10 = 103. A null paymentDetails throws
        // here, although equals accepts null through Intrinsics.areEqual.
        return this.mappedPaymentMethodId * 31 + this.paymentDetails.hashCode();
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof NonIntegratedCard)) {
            return false;
        } else {
            NonIntegratedCard card = (NonIntegratedCard)other;
            if (this.mappedPaymentMethodId != card.mappedPaymentMethodId) {
                return false;
            } else {
                return kotlin.jvm.internal.Intrinsics.areEqual(this.paymentDetails, card.paymentDetails);
            }
        }
    }
}
