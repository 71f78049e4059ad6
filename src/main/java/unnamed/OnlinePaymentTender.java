package unnamed;

/**
 * A payment of a refund paid back through the online payment it was taken with.
 * One of the refund payment kinds (ItemAmount): the payment method it goes through and its details.
 */
public final class OnlinePaymentTender extends ItemAmount {

    public final int mappedPaymentMethodId;
    public final PaymentDetails paymentDetails;

    public OnlinePaymentTender(int mappedPaymentMethodId, PaymentDetails paymentDetails) {
        super(0);
        this.mappedPaymentMethodId = mappedPaymentMethodId;
        this.paymentDetails = paymentDetails;
    }

    public String toString() {
        return "OnlinePaymentTender(mappedPaymentMethodId=" + PaymentMethodIdFormatter.format(this.mappedPaymentMethodId) + ", paymentDetails=" + this.paymentDetails + ')';
    }

    public int hashCode() {
        return this.mappedPaymentMethodId * 31 + this.paymentDetails.hashCode();
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof OnlinePaymentTender)) {
            return false;
        } else {
            OnlinePaymentTender tender = (OnlinePaymentTender) other;
            return this.mappedPaymentMethodId == tender.mappedPaymentMethodId
                    && kotlin.jvm.internal.Intrinsics.areEqual(this.paymentDetails, tender.paymentDetails);
        }
    }
}
