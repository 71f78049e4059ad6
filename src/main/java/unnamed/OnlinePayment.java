package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class OnlinePayment extends PaymentResult {
    public final String last4Digits;
    public final int mappedMethodId;
    public final ExcessPayment paymentDetails;
    public final String paymentReference;
    /** The payment's index (its mapped method id, the first value as every payment kind holds it), under the payment helpers' name. */
    public final int index;
    /** The payment's reference, under the name the payment helpers pass it back by (OrderPrintUtils.copyWithParams). */
    public final String paymentMethodDescription;
    /**
     * The card's last four digits, under the name the sale payment mapper reads them by (CovaSalesPayments sends
     * this third text as the sale payment's Last4Digits).
     */
    public final String reference;
    /** The payment reference, under the name the sale payment mapper reads it by (its first text: the PaymentReference). */
    public final String onlineOrderId;

    /**
     * excessPayment and str2 (last4Digits) must be non-null. paymentReference may be null.
     */
    public OnlinePayment(int i, ExcessPayment excessPayment, String str, String str2) {
        super(0);
        excessPayment.getClass();
        str2.getClass();
        this.mappedMethodId = i;
        this.paymentReference = str;
        this.paymentDetails = excessPayment;
        this.last4Digits = str2;
        this.index = i;
        this.paymentMethodDescription = str;
        this.reference = str2;
        this.onlineOrderId = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnlinePayment)) {
            return false;
        }
        OnlinePayment onlinePayment = (OnlinePayment) obj;
        if (this.mappedMethodId != onlinePayment.mappedMethodId || !Intrinsics.areEqual(this.paymentReference, onlinePayment.paymentReference) || !Intrinsics.areEqual(this.paymentDetails, onlinePayment.paymentDetails) || !Intrinsics.areEqual(this.last4Digits, onlinePayment.last4Digits)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int m = this.mappedMethodId * 31;
        String str = this.paymentReference;
        // Hashes the same four fields equals compares, using multiplier 31. Only paymentReference
        // is null-checked, since the constructor requires the other references.
        return this.last4Digits.hashCode() + ((this.paymentDetails.hashCode() + ((m + (str == null ? 0 : str.hashCode())) * 31)) * 31);
    }

    @Override
    public final String toString() {
        // The method id is printed through MappedPaymentMethodId.asString rather than as a raw
        // number.
        StringBuilder x = MessageFormatter.newBuilder("OnlinePayment(mappedPaymentMethodId=", MappedPaymentMethodId.asString(this.mappedMethodId), ", paymentReference=", this.paymentReference, ", paymentDetails=");
        x.append(this.paymentDetails);
        x.append(", last4Digits=");
        x.append(this.last4Digits);
        x.append(")");
        return x.toString();
    }
}
