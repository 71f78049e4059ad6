/*
 * Immutable payment record with the mapped payment method id, card type, last four digits, payment
 * reference, payment details and an optional refund type. The constructor passes 0 to the
 * ItemAmount base and runs the three strings through ObjectUtils2.requireNonNullStrings before
 * storing them. equals compares all six fields: the strings and payment details with
 * Intrinsics.areEqual, the refund type by reference. hashCode folds the same six fields in a fixed
 * order, and toString lists them with the id formatted by PaymentMethodIdFormatter.
 */
package unnamed;

import net.elrozo.domain.refund.RefundType;
import kotlin.jvm.internal.Intrinsics;

public final class CovaPayAdyenPayment extends ItemAmount {
    public final String cardType;
    public final String last4Digits;
    public final int mappedPaymentMethodId;
    public final String paymentReference;
    public final PaymentDetails paymentDetails;
    public final RefundType refundType;

    public CovaPayAdyenPayment(int i, String str, String str2, String str3, PaymentDetails paymentDetails, RefundType refundType) {
        super(0);
        ObjectUtils2.requireNonNullStrings(str, str2, str3);
        this.mappedPaymentMethodId = i;
        this.cardType = str;
        this.last4Digits = str2;
        this.paymentReference = str3;
        this.paymentDetails = paymentDetails;
        this.refundType = refundType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CovaPayAdyenPayment)) {
            return false;
        }
        CovaPayAdyenPayment covaPayAdyenPayment = (CovaPayAdyenPayment) obj;
        if (this.mappedPaymentMethodId != covaPayAdyenPayment.mappedPaymentMethodId || !Intrinsics.areEqual(this.cardType, covaPayAdyenPayment.cardType) || !Intrinsics.areEqual(this.last4Digits, covaPayAdyenPayment.last4Digits) || !Intrinsics.areEqual(this.paymentReference, covaPayAdyenPayment.paymentReference) || !Intrinsics.areEqual(this.paymentDetails, covaPayAdyenPayment.paymentDetails) || this.refundType != covaPayAdyenPayment.refundType) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The id times 31 seeds the chain, and each HashUtil.combine step folds in the next string
        // with factor 31. The order must stay id, card type, last digits, reference.
        int hash = HashUtil.combine(HashUtil.combine(HashUtil.combine(this.mappedPaymentMethodId * 31, 31, this.cardType), 31, this.last4Digits), 31, this.paymentReference);
        int iHashCode = (this.paymentDetails.hashCode() + hash) * 31;
        RefundType refundType = this.refundType;
        // A null refund type contributes 0, so records that differ only by having no refund type
        // still hash consistently.
        return iHashCode + (refundType != null ? refundType.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The builder is started with the first fields and continued by CommonUtils2.appendAll.
        // The output reads CovaPayAdyen(...) with the fields in declaration-independent order.
        StringBuilder builder = MessageFormatter.startBuilder("CovaPayAdyen(mappedPaymentMethodId=", PaymentMethodIdFormatter.format(this.mappedPaymentMethodId), ", cardType=", this.cardType, ", last4Digits=");
        CommonUtils2.appendAll(builder, this.last4Digits, ", paymentReference=", this.paymentReference, ", paymentDetails=");
        builder.append(this.paymentDetails);
        builder.append(", refundType=");
        builder.append(this.refundType);
        builder.append(")");
        return builder.toString();
    }
}
