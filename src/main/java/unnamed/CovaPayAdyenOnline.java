/*
 * An immutable payment-variant value built from a mapped method id, card type, last four digits,
 * payment reference, payment details and an optional refund type, with field-by-field equality.
 */
package unnamed;

import net.elrozo.domain.refund.RefundType;
import kotlin.jvm.internal.Intrinsics;

public final class CovaPayAdyenOnline extends ItemAmount {
    public final int mappedPaymentMethodId;
    public final String cardType;
    public final String last4Digits;
    public final String paymentReference;
    public final PaymentDetails paymentDetails;
    public final RefundType refundType;

    /**
     * Only the id and refund type are checked by the equality and hash code below; the string
     * fields and paymentDetails are stored as given.
     */
    public CovaPayAdyenOnline(int mappedPaymentMethodId, String cardType, String last4Digits, String paymentReference, PaymentDetails paymentDetails, RefundType refundType) {
        super(0);
        this.mappedPaymentMethodId = mappedPaymentMethodId;
        this.cardType = cardType;
        this.last4Digits = last4Digits;
        this.paymentReference = paymentReference;
        this.paymentDetails = paymentDetails;
        this.refundType = refundType;
    }

    /**
     * Compares the id first, then the three strings and paymentDetails with null-safe equality,
     * and refundType by reference.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CovaPayAdyenOnline)) {
            return false;
        }
        CovaPayAdyenOnline covaPayAdyenOnline = (CovaPayAdyenOnline) other;
        if (this.mappedPaymentMethodId != covaPayAdyenOnline.mappedPaymentMethodId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cardType, covaPayAdyenOnline.cardType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.last4Digits, covaPayAdyenOnline.last4Digits)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.paymentReference, covaPayAdyenOnline.paymentReference)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.paymentDetails, covaPayAdyenOnline.paymentDetails)) {
            return false;
        }
        return this.refundType == covaPayAdyenOnline.refundType;
    }

    /**
     * Chains each field into the hash with a factor of 31, starting from the id times 31.
     */
    @Override
    public final int hashCode() {
        int iA = HashUtil.hashString(HashUtil.hashString(HashUtil.hashString(this.mappedPaymentMethodId * 31, 31, this.cardType), 31, this.last4Digits), 31, this.paymentReference);
        // paymentDetails must be non-null here, or hashCode throws NullPointerException.
        int iHashCode = (this.paymentDetails.hashCode() + iA) * 31;
        RefundType refundType = this.refundType;
        // A null refundType adds 0, so refund-less values hash without failing.
        return iHashCode + (refundType == null ? 0 : refundType.hashCode());
    }

    @Override
    public final String toString() {
        // The id is shown through PaymentMethodIdFormatter, not as a raw int.
        StringBuilder sbX = MessageFormatter.startBuilder("CovaPayAdyenOnline(mappedPaymentMethodId=", PaymentMethodIdFormatter.format(this.mappedPaymentMethodId), ", cardType=", this.cardType, ", last4Digits=");
        StringJoins.appendAll(sbX, this.last4Digits, ", paymentReference=", this.paymentReference, ", paymentDetails=");
        sbX.append(this.paymentDetails);
        sbX.append(", refundType=");
        sbX.append(this.refundType);
        sbX.append(")");
        return sbX.toString();
    }
}
