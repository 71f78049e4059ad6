package unnamed;

import java.util.List;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable refund state. Only the two lists are null-checked; paymentToRefund, originalPayment,
 * refundCalculation and refundInvoice may be null and count as 0 in hashCode.
 */
public final class RefundData {
    public final CompletedInvoice originalInvoice;
    public final Payment2 paymentToRefund;
    public final OriginalPayment originalPayment;
    public final RefundCalculation refundCalculation;
    public final List currentRefundPayments;
    public final List possiblePaymentsToRefundTo;
    public final RefundInvoice refundInvoice;
    public RefundData(final CompletedInvoice originalInvoice, final Payment2 paymentToRefund, final OriginalPayment originalPayment, final RefundCalculation refundCalculation, final List currentRefundPayments, final List possiblePaymentsToRefundTo, final RefundInvoice refundInvoice) {
        super();
        Objects.requireNonNull(currentRefundPayments, "currentRefundPayments");
        Objects.requireNonNull(possiblePaymentsToRefundTo, "possiblePaymentsToRefundTo");
        this.originalInvoice = originalInvoice;
        this.paymentToRefund = paymentToRefund;
        this.originalPayment = originalPayment;
        this.refundCalculation = refundCalculation;
        this.currentRefundPayments = currentRefundPayments;
        this.possiblePaymentsToRefundTo = possiblePaymentsToRefundTo;
        this.refundInvoice = refundInvoice;
    }
    /**
     * Backs copy with default arguments: each set bit in mask (2, 4, 8, 16, 0x20, 0x40, one per
     * parameter in order) discards the passed value and keeps the source's. originalInvoice is
     * always taken from source. For example mask 0x7E keeps every field and yields a copy equal to
     * source.
     */
    public static RefundData copy$default(final RefundData source, Payment2 paymentToRefund, OriginalPayment originalPayment, RefundCalculation refundCalculation, List currentRefundPayments, List possiblePaymentsToRefundTo, RefundInvoice refundInvoice, int mask) {
        CompletedInvoice originalInvoice = source.originalInvoice;
        if((mask & 2) != 0) {
            paymentToRefund = source.paymentToRefund;
        }
        if((mask & 4) != 0) {
            originalPayment = source.originalPayment;
        }
        if((mask & 8) != 0) {
            refundCalculation = source.refundCalculation;
        }
        if((mask & 16) != 0) {
            currentRefundPayments = source.currentRefundPayments;
        }
        if((mask & 0x20) != 0) {
            possiblePaymentsToRefundTo = source.possiblePaymentsToRefundTo;
        }
        if((mask & 0x40) != 0) {
            refundInvoice = source.refundInvoice;
        }
        source.getClass();
        // Checked here as well because a caller can pass null for a list whose bit is clear.
        Objects.requireNonNull(currentRefundPayments, "currentRefundPayments");
        Objects.requireNonNull(possiblePaymentsToRefundTo, "possiblePaymentsToRefundTo");
        return new RefundData(originalInvoice, paymentToRefund, originalPayment, refundCalculation, currentRefundPayments, possiblePaymentsToRefundTo, refundInvoice);
    }
    @Override
    public boolean equals(final Object other) {
        if(this == other) {
            return true;
        }
        if(other instanceof RefundData) {
            // Fields are compared in declaration order; the first mismatch returns false.
            if(this.originalInvoice.equals(((RefundData)other).originalInvoice)) {
                if(Intrinsics.areEqual(this.paymentToRefund, ((RefundData)other).paymentToRefund)) {
                    if(Intrinsics.areEqual(this.originalPayment, ((RefundData)other).originalPayment)) {
                        if(Intrinsics.areEqual(this.refundCalculation, ((RefundData)other).refundCalculation)) {
                            if(Intrinsics.areEqual(this.currentRefundPayments, ((RefundData)other).currentRefundPayments)) {
                                return Intrinsics.areEqual(this.possiblePaymentsToRefundTo, ((RefundData)other).possiblePaymentsToRefundTo) ? Intrinsics.areEqual(this.refundInvoice, ((RefundData)other).refundInvoice) : false;
                            }
                        }
                    }
                }
            }
        }
        return false;
    }
    @Override
    public int hashCode() {
        int invoiceHash = this.originalInvoice.hashCode();
        Payment2 payment = this.paymentToRefund;
        int hash1 = (invoiceHash * 0x1F + (payment == null ? 0 : payment.hashCode())) * 0x1F;
        OriginalPayment original = this.originalPayment;
        int hash2 = (hash1 + (original == null ? 0 : original.hashCode())) * 0x1F;
        RefundCalculation calculation = this.refundCalculation;
        // Up to refundCalculation the running hash is multiplied by 31 before each field is added.
        // The two lists then go through hashList, and refundInvoice is added last without a
        // multiplier.
        return MessageFormatter.hashList(this.possiblePaymentsToRefundTo, MessageFormatter.hashList(this.currentRefundPayments, (hash2 + (calculation == null ? 0 : calculation.hashCode())) * 0x1F, 0x1F), 0x1F) + (this.refundInvoice == null ? 0 : this.refundInvoice.hashCode());
    }
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("RefundData(originalInvoice=");
        builder.append(this.originalInvoice);
        builder.append(", paymentToRefund=");
        builder.append(this.paymentToRefund);
        builder.append(", originalPayment=");
        builder.append(this.originalPayment);
        builder.append(", refundCalculation=");
        builder.append(this.refundCalculation);
        builder.append(", currentRefundPayments=");
        CommonUtils4.appendListFields(builder, this.currentRefundPayments, ", possiblePaymentsToRefundTo=", this.possiblePaymentsToRefundTo, ", refundInvoice=");
        builder.append(this.refundInvoice);
        builder.append(")");
        return builder.toString();
    }
}
