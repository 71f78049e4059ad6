package unnamed;

/**
 * A refund paid back the way the original payment was recorded, with the references it was
 * recorded with. Equality covers the details and every reference.
 */
public final class PurchaseOrderPayment extends Payment2 {
    public final PaymentToRefundDetails paymentDetails;
    public final String detailOne;
    public final String detailTwo;
    public final String detailThree;

    public PurchaseOrderPayment(PaymentToRefundDetails paymentDetails, String detailOne, String detailTwo, String detailThree) {
        this.paymentDetails = paymentDetails;
        this.detailOne = detailOne;
        this.detailTwo = detailTwo;
        this.detailThree = detailThree;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PurchaseOrderPayment)) {
            return false;
        }
        PurchaseOrderPayment that = (PurchaseOrderPayment) obj;
        return this.paymentDetails.equals(that.paymentDetails) && java.util.Objects.equals(this.detailOne, that.detailOne) && java.util.Objects.equals(this.detailTwo, that.detailTwo) && java.util.Objects.equals(this.detailThree, that.detailThree);
    }

    public final int hashCode() {
        return java.util.Objects.hash(this.paymentDetails, this.detailOne, this.detailTwo, this.detailThree);
    }

    public final String toString() {
        return "PurchaseOrderPayment(paymentDetails=" + this.paymentDetails + ", detailOne=" + this.detailOne + ", detailTwo=" + this.detailTwo + ", detailThree=" + this.detailThree + ")";
    }

    @Override
    public final PaymentToRefundDetails getPaymentDetails() {
        return this.paymentDetails;
    }
}
