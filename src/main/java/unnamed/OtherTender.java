package unnamed;

/**
 * A payment of a refund through any other tender the location set up.
 * One of the refund payment kinds (ItemAmount): the payment method it goes through and its details.
 */
public final class OtherTender extends ItemAmount {

    public final int mappedPaymentMethodId;
    public final PaymentDetails paymentDetails;

    public OtherTender(int mappedPaymentMethodId, PaymentDetails paymentDetails) {
        super(0);
        this.mappedPaymentMethodId = mappedPaymentMethodId;
        this.paymentDetails = paymentDetails;
    }

    public String toString() {
        return "OtherTender(mappedPaymentMethodId=" + PaymentMethodIdFormatter.format(this.mappedPaymentMethodId) + ", paymentDetails=" + this.paymentDetails + ')';
    }

    public int hashCode() {
        return this.mappedPaymentMethodId * 31 + this.paymentDetails.hashCode();
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof OtherTender)) {
            return false;
        } else {
            OtherTender tender = (OtherTender) other;
            return this.mappedPaymentMethodId == tender.mappedPaymentMethodId
                    && kotlin.jvm.internal.Intrinsics.areEqual(this.paymentDetails, tender.paymentDetails);
        }
    }
}
