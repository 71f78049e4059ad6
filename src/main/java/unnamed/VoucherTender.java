package unnamed;

/**
 * A payment of a refund paid back as a voucher (gift certificate, store credit slip).
 * One of the refund payment kinds (ItemAmount): the payment method it goes through and its details.
 */
public final class VoucherTender extends ItemAmount {

    public final int mappedPaymentMethodId;
    public final PaymentDetails paymentDetails;
    /** A gift card refunded to: the processor's request id of the refund put on it, and the card's last four digits. */
    public final String paymentReference;
    public final String last4Digits;

    public VoucherTender(int mappedPaymentMethodId, PaymentDetails paymentDetails) {
        this(mappedPaymentMethodId, paymentDetails, null, null);
    }

    public VoucherTender(int mappedPaymentMethodId, PaymentDetails paymentDetails, String paymentReference, String last4Digits) {
        super(0);
        this.mappedPaymentMethodId = mappedPaymentMethodId;
        this.paymentDetails = paymentDetails;
        this.paymentReference = paymentReference;
        this.last4Digits = last4Digits;
    }

    public String toString() {
        return "VoucherTender(mappedPaymentMethodId=" + PaymentMethodIdFormatter.format(this.mappedPaymentMethodId) + ", paymentDetails=" + this.paymentDetails + ')';
    }

    public int hashCode() {
        return this.mappedPaymentMethodId * 31 + this.paymentDetails.hashCode();
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof VoucherTender)) {
            return false;
        } else {
            VoucherTender tender = (VoucherTender) other;
            return this.mappedPaymentMethodId == tender.mappedPaymentMethodId
                    && kotlin.jvm.internal.Intrinsics.areEqual(this.paymentDetails, tender.paymentDetails);
        }
    }
}
