/*
 * Refunding a payment made with points: holds the details of the invoice payment it pays back,
 * which Payment2 reads for its method, and equality, hash and text all go by those details alone.
 */
package unnamed;

public final class PaymentByPoints extends Payment2 {
    public final PaymentToRefundDetails paymentDetails;

    public final boolean equals(Object obj) {
        // Two instances built from equal payment details are equal, even when they are different
        // objects.
        return this == obj || ((obj instanceof PaymentByPoints) && this.paymentDetails.equals(((PaymentByPoints) obj).paymentDetails));
    }

    public final int hashCode() {
        return this.paymentDetails.hashCode();
    }

    public final String toString() {
        return "PaymentByPoints(paymentDetails=" + this.paymentDetails + ")";
    }

    @Override
    public final PaymentToRefundDetails getPaymentDetails() {
        return this.paymentDetails;
    }

    public PaymentByPoints(PaymentToRefundDetails paymentToRefundDetails) {
        this.paymentDetails = paymentToRefundDetails;
    }
}
