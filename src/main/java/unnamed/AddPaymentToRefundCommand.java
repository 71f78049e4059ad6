/*
 * Immutable value holding what is needed to add one refund payment: the payment to refund to, the
 * amount, the refund calculation, the payments already entered and the original invoice, plus
 * optional extra details. Equality, hashing and the string form are all built from these six
 * fields, visited in the same order in each method.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class AddPaymentToRefundCommand {
    public final Payment2 paymentToRefundTo;
    public final DollarValue amount;
    public final RefundCalculation refundCalculation;
    public final List<ItemAmount> currentPayments;
    public final CompletedInvoice originalInvoice;
    public final RefundCheckoutArgs extraPaymentDetails;

    public AddPaymentToRefundCommand(Payment2 paymentToRefundTo, DollarValue amount, RefundCalculation refundCalculation, List<ItemAmount> currentPayments, CompletedInvoice originalInvoice, RefundCheckoutArgs extraPaymentDetails) {
        // Each getClass() call is a null check that throws NullPointerException, so
        // extraPaymentDetails is the only argument allowed to be null.
        paymentToRefundTo.getClass();
        amount.getClass();
        refundCalculation.getClass();
        currentPayments.getClass();
        originalInvoice.getClass();
        this.paymentToRefundTo = paymentToRefundTo;
        this.amount = amount;
        this.refundCalculation = refundCalculation;
        this.currentPayments = currentPayments;
        this.originalInvoice = originalInvoice;
        this.extraPaymentDetails = extraPaymentDetails;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof AddPaymentToRefundCommand) {
            AddPaymentToRefundCommand other = (AddPaymentToRefundCommand) obj;
            if (Intrinsics.areEqual(this.paymentToRefundTo, other.paymentToRefundTo) && Intrinsics.areEqual(this.amount, other.amount) && Intrinsics.areEqual(this.refundCalculation, other.refundCalculation) && Intrinsics.areEqual(this.currentPayments, other.currentPayments) && Intrinsics.areEqual(this.originalInvoice, other.originalInvoice)) {
                // Extra details are compared by reference rather than equals, so two separate
                // RefundCheckoutArgs objects with the same content make the commands unequal.
                return this.extraPaymentDetails == other.extraPaymentDetails;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order as equals with multiplier 31; only
        // extraPaymentDetails needs a null branch, and it contributes 0 when absent.
        int result = this.paymentToRefundTo.hashCode() * 31;
        int amountHash = ObjectUtils2.hashCombine(this.amount.value, result, 31);
        int calculationHash = (this.refundCalculation.hashCode() + amountHash) * 31;
        int paymentsHash = HashUtil.combine(this.currentPayments, calculationHash, 31);
        int invoiceHash = (this.originalInvoice.hashCode() + paymentsHash) * 31;
        return (this.extraPaymentDetails == null ? 0 : this.extraPaymentDetails.hashCode()) + invoiceHash;
    }

    @Override
    public final String toString() {
        // The extra details appear under the label getExtraPaymentDetails.
        return "AddPaymentToRefundCommand(paymentToRefundTo=" + this.paymentToRefundTo + ", amount=" + this.amount + ", refundCalculation=" + this.refundCalculation + ", currentPayments=" + this.currentPayments + ", originalInvoice=" + this.originalInvoice + ", getExtraPaymentDetails=" + this.extraPaymentDetails + ")";
    }
}
