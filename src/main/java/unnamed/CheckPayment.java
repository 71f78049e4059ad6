/*
 * A check payment being refunded: a Payment2 that carries only its PaymentToRefundDetails, and
 * whose equality, hash and printed form all depend on those details alone.
 */
package unnamed;

public final class CheckPayment extends Payment2 {
    public final PaymentToRefundDetails paymentDetails;

    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof CheckPayment) && this.paymentDetails.equals(((CheckPayment) obj).paymentDetails));
    }

    public final int hashCode() {
        return this.paymentDetails.hashCode();
    }

    public final String toString() {
        return "CheckPayment(paymentDetails=" + this.paymentDetails + ")";
    }

    @Override
    public final PaymentToRefundDetails getPaymentDetails() {
        return this.paymentDetails;
    }

    public CheckPayment(PaymentToRefundDetails paymentToRefundDetails) {
        this.paymentDetails = paymentToRefundDetails;
    }
}
