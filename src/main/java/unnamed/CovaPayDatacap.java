/*
 * Immutable record of a card payment: the mapped payment method id, card type, last four digits, a
 * payment reference and the payment details. Equality covers all five fields, and hashCode and
 * toString are built from the same fields.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class CovaPayDatacap extends ItemAmount {
    public final int mappedPaymentMethodId;
    public final String cardType;
    public final String last4Digits;
    public final String paymentReference;
    public final PaymentDetails paymentDetails;

    public CovaPayDatacap(int i, String cardType, String last4Digits, PaymentDetails paymentDetails) {
        super(0);
        this.mappedPaymentMethodId = i;
        this.cardType = cardType;
        this.last4Digits = last4Digits;
        // The reference is not a constructor argument. Every instance gets the four-character text
        // "null", not a null reference, so this field never tells two instances apart.
        this.paymentReference = "null";
        this.paymentDetails = paymentDetails;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CovaPayDatacap)) {
            return false;
        }
        CovaPayDatacap covaPayDatacap = (CovaPayDatacap) obj;
        if (this.mappedPaymentMethodId != covaPayDatacap.mappedPaymentMethodId || !Intrinsics.areEqual(this.cardType, covaPayDatacap.cardType) || !Intrinsics.areEqual(this.last4Digits, covaPayDatacap.last4Digits) || !Intrinsics.areEqual(this.paymentReference, covaPayDatacap.paymentReference) || !Intrinsics.areEqual(this.paymentDetails, covaPayDatacap.paymentDetails)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields with multiplier 31, starting from the id and then taking cardType,
        // last4Digits and paymentReference, and adds the paymentDetails hash last. paymentDetails
        // must be non-null because it is dereferenced directly.
        return this.paymentDetails.hashCode() + HashUtil.hashWith(HashUtil.hashWith(HashUtil.hashWith(this.mappedPaymentMethodId * 31, 31, this.cardType), 31, this.last4Digits), 31, this.paymentReference);
    }

    @Override
    public final String toString() {
        // The id is printed through PaymentMethodIdFormatter.format rather than as a raw int.
        StringBuilder sb = MessageFormatter.startBuilder("CovaPayDatacap(mappedPaymentMethodId=", PaymentMethodIdFormatter.format(this.mappedPaymentMethodId), ", cardType=", this.cardType, ", last4Digits=");
        StringJoins.appendAll(sb, this.last4Digits, ", paymentReference=", this.paymentReference, ", paymentDetails=");
        sb.append(this.paymentDetails);
        sb.append(")");
        return sb.toString();
    }
}
