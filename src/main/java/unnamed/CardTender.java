package unnamed;

/**
 * A card payment taken outside any integration (a manual card tender).
 * One of the refund payment kinds (ItemAmount): the payment method it goes through and its details.
 */
public final class CardTender extends ItemAmount {

    public final int mappedPaymentMethodId;
    public final PaymentDetails paymentDetails;

    public CardTender(int mappedPaymentMethodId, PaymentDetails paymentDetails) {
        super(0);
        this.mappedPaymentMethodId = mappedPaymentMethodId;
        this.paymentDetails = paymentDetails;
    }

    public String toString() {
        return "CardTender(mappedPaymentMethodId=" + PaymentMethodIdFormatter.format(this.mappedPaymentMethodId) + ", paymentDetails=" + this.paymentDetails + ')';
    }

    public int hashCode() {
        return this.mappedPaymentMethodId * 31 + this.paymentDetails.hashCode();
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CardTender)) {
            return false;
        } else {
            CardTender tender = (CardTender) other;
            return this.mappedPaymentMethodId == tender.mappedPaymentMethodId
                    && kotlin.jvm.internal.Intrinsics.areEqual(this.paymentDetails, tender.paymentDetails);
        }
    }
}
