/*
 * Records a refund paid back to an original payment, with the PaymentToRefundDetails that
 * getPaymentDetails answers for Payment2 and two text references. Two instances are equal when all
 * three values are equal, and hashCode hashes the same three.
 */
package unnamed;

/**
 * A refund paid back the way the original payment was recorded, with the references it was
 * recorded with. Equality covers the details and every reference.
 */
public final class InvoicePayment extends Payment2 {
    public final PaymentToRefundDetails paymentDetails;
    public final String detailOne;
    public final String detailTwo;

    public InvoicePayment(PaymentToRefundDetails paymentDetails, String detailOne, String detailTwo) {
        this.paymentDetails = paymentDetails;
        this.detailOne = detailOne;
        this.detailTwo = detailTwo;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InvoicePayment)) {
            return false;
        }
        InvoicePayment that = (InvoicePayment) obj;
        // Calls paymentDetails.equals directly, so paymentDetails must be non-null here; detailOne
        // and detailTwo may be null, since Objects.equals treats two nulls as equal.
        return this.paymentDetails.equals(that.paymentDetails) && java.util.Objects.equals(this.detailOne, that.detailOne) && java.util.Objects.equals(this.detailTwo, that.detailTwo);
    }

    public final int hashCode() {
        return java.util.Objects.hash(this.paymentDetails, this.detailOne, this.detailTwo);
    }

    public final String toString() {
        return "InvoicePayment(paymentDetails=" + this.paymentDetails + ", detailOne=" + this.detailOne + ", detailTwo=" + this.detailTwo + ")";
    }

    @Override
    public final PaymentToRefundDetails getPaymentDetails() {
        return this.paymentDetails;
    }
}
