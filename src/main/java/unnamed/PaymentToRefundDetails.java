/*
 * An immutable value describing one original payment to refund: the mapped method id and name, the
 * payment itself, an optional cap on the negative amount, and its index on the invoice. equals,
 * hashCode and toString all use these five fields and ignore invoicePaymentIndex. That field
 * always equals originalInvoicePaymentIndex because both come from one constructor argument.
 */
package unnamed;

public final class PaymentToRefundDetails {
    public final int mappedPaymentMethodId;
    public final String paymentMethodName;
    public final OriginalPayment originalPayment;
    /**
     * May be null: equals compares it null-safely, and hashCode counts a null as 0.
     */
    public final DollarValue maxNegativeTransactionAmount;
    public final int originalInvoicePaymentIndex;
    /** The original payment's index on the invoice (originalInvoicePaymentIndex), under the name the refund payment's details are built by (RefundCommandFactory). */
    public final int invoicePaymentIndex;

    public PaymentToRefundDetails(int mappedPaymentMethodId, String paymentMethodName, OriginalPayment originalPayment, DollarValue maxNegativeTransactionAmount, int originalInvoicePaymentIndex) {
        this.mappedPaymentMethodId = mappedPaymentMethodId;
        this.paymentMethodName = paymentMethodName;
        this.originalPayment = originalPayment;
        this.maxNegativeTransactionAmount = maxNegativeTransactionAmount;
        this.originalInvoicePaymentIndex = originalInvoicePaymentIndex;
        this.invoicePaymentIndex = originalInvoicePaymentIndex;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PaymentToRefundDetails)) {
            return false;
        }
        PaymentToRefundDetails details = (PaymentToRefundDetails) other;
        if (this.mappedPaymentMethodId != details.mappedPaymentMethodId) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.paymentMethodName, details.paymentMethodName)) {
            return false;
        }
        // originalPayment is dereferenced directly here and in hashCode, so it must not be null,
        // unlike the name and amount, which go through areEqual.
        if (!this.originalPayment.equals(details.originalPayment)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.maxNegativeTransactionAmount, details.maxNegativeTransactionAmount)) {
            return false;
        }
        if (this.originalInvoicePaymentIndex != details.originalInvoicePaymentIndex) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int i;
        // Starts from the method id times 31 and mixes in the name through HashUtil.combine before
        // the payment's hash is added.
        int m = HashUtil.combine(this.mappedPaymentMethodId * 31, 31, this.paymentMethodName);
        int hashCode = (this.originalPayment.hashCode() + m) * 31;
        DollarValue dollarValue = this.maxNegativeTransactionAmount;
        if (dollarValue == null) {
            i = 0;
        } else {
            // Hashes the amount's value field rather than the DollarValue itself.
            i = dollarValue.value.hashCode();
        }
        // Each remaining field is added and the sum multiplied by 31; for example, a running 62
        // with a null amount and index 2 gives 62 * 31 + 2 = 1924.
        return ((hashCode + i) * 31) + this.originalInvoicePaymentIndex;
    }

    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        // The id is rendered through PaymentMethodIdFormatter and the name through
        // CursorUtil.quote, rather than printed raw.
        stringBuilder.append("PaymentToRefundDetails(mappedPaymentMethodId=").append(PaymentMethodIdFormatter.format(this.mappedPaymentMethodId)).append(", paymentMethodName=").append(CursorUtil.quote(this.paymentMethodName)).append(", originalPayment=").append(this.originalPayment).append(", maxNegativeTransactionAmount=").append(this.maxNegativeTransactionAmount).append(", originalInvoicePaymentIndex=").append(this.originalInvoicePaymentIndex).append(')');
        return stringBuilder.toString();
    }
}
