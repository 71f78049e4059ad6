package unnamed;

/**
 * A refund paid back the way the original payment was taken, onto the same card through the location's CovaPay
 * integration (Adyen in store or online, Datacap: the original payment's paymentType), with the references the
 * payment was recorded with: its reference, the card's last four digits and the card's type. Equality covers the
 * details and every reference.
 */
public final class ReferencedPayment extends Payment2 {
    public final PaymentToRefundDetails paymentDetails;
    public final String detailOne;
    public final String detailTwo;
    public final String detailThree;

    public ReferencedPayment(PaymentToRefundDetails paymentDetails, String detailOne, String detailTwo, String detailThree) {
        this.paymentDetails = paymentDetails;
        this.detailOne = detailOne;
        this.detailTwo = detailTwo;
        this.detailThree = detailThree;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReferencedPayment)) {
            return false;
        }
        ReferencedPayment that = (ReferencedPayment) obj;
        return this.paymentDetails.equals(that.paymentDetails) && java.util.Objects.equals(this.detailOne, that.detailOne) && java.util.Objects.equals(this.detailTwo, that.detailTwo) && java.util.Objects.equals(this.detailThree, that.detailThree);
    }

    public final int hashCode() {
        return java.util.Objects.hash(this.paymentDetails, this.detailOne, this.detailTwo, this.detailThree);
    }

    public final String toString() {
        return "ReferencedPayment(paymentDetails=" + this.paymentDetails + ", detailOne=" + this.detailOne + ", detailTwo=" + this.detailTwo + ", detailThree=" + this.detailThree + ")";
    }

    @Override
    public final PaymentToRefundDetails getPaymentDetails() {
        return this.paymentDetails;
    }
}
