/*
 * Immutable record of a successful payment: reference, last four digits, card type, authorized,
 * tip and cash-back amounts, and refund type. Only cardType and authorizedAmount are null-checked;
 * every other field may be null. A second constructor takes a bit mask that can replace the last
 * two arguments with null. equals, hashCode and toString cover all seven fields, and hashCode
 * folds them with 31 in declaration order.
 */
package unnamed;

import java.math.BigDecimal;
import java.util.Objects;

import net.elrozo.domain.refund.RefundType;

public final class IntegratedPaymentSuccess {

    public final String paymentReference;
    public final LastFourDigits last4Digits;
    public final String cardType;
    public final BigDecimal authorizedAmount;
    public final BigDecimal tipAmount;
    public final BigDecimal manualCompletionCashBackAmount;
    public final RefundType refundType;

    public IntegratedPaymentSuccess(String paymentReference, 
                                    LastFourDigits last4Digits, 
                                    String cardType, 
                                    BigDecimal authorizedAmount, 
                                    BigDecimal tipAmount, 
                                    BigDecimal manualCompletionCashBackAmount, 
                                    RefundType refundType) {
        // A null in either of these throws NullPointerException before any field is set, and
        // hashCode depends on both being non-null.
        cardType.getClass();
        authorizedAmount.getClass();
        
        this.paymentReference = paymentReference;
        this.last4Digits = last4Digits;
        this.cardType = cardType;
        this.authorizedAmount = authorizedAmount;
        this.tipAmount = tipAmount;
        this.manualCompletionCashBackAmount = manualCompletionCashBackAmount;
        this.refundType = refundType;
    }

    // Bits set in defaultsMask mark the trailing arguments that fall back to null.
    public IntegratedPaymentSuccess(String paymentReference,
                                    LastFourDigits last4Digits,
                                    String cardType,
                                    BigDecimal authorizedAmount,
                                    BigDecimal tipAmount,
                                    BigDecimal manualCompletionCashBackAmount,
                                    RefundType refundType,
                                    int defaultsMask) {
        // Only bits 0x20 and 0x40 are read, for the cash-back amount and the refund type; the
        // first five arguments always pass through. For example a mask of 0x60 nulls both, 0x20
        // nulls only the cash-back amount, and 0x1F changes nothing.
        this(paymentReference, last4Digits, cardType, authorizedAmount, tipAmount,
                (defaultsMask & 0x20) != 0 ? null : manualCompletionCashBackAmount,
                (defaultsMask & 0x40) != 0 ? null : refundType);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof IntegratedPaymentSuccess)) return false;
        IntegratedPaymentSuccess other = (IntegratedPaymentSuccess) obj;
        // refundType is compared by reference and the other six with Objects.equals, so BigDecimal
        // amounts must also match in scale: 1.0 is not equal to 1.00.
        return Objects.equals(paymentReference, other.paymentReference) &&
               Objects.equals(last4Digits, other.last4Digits) &&
               Objects.equals(cardType, other.cardType) &&
               Objects.equals(authorizedAmount, other.authorizedAmount) &&
               Objects.equals(tipAmount, other.tipAmount) &&
               Objects.equals(manualCompletionCashBackAmount, other.manualCompletionCashBackAmount) &&
               refundType == other.refundType;
    }

    @Override
    public int hashCode() {
        // Null fields add 0; BigDecimal hashes also depend on scale, which keeps hashCode in line
        // with equals.
        int result = paymentReference != null ? paymentReference.hashCode() : 0;
        result = 31 * result + (last4Digits != null ? last4Digits.hashCode() : 0);
        result = 31 * result + cardType.hashCode();
        result = 31 * result + authorizedAmount.hashCode();
        result = 31 * result + (tipAmount != null ? tipAmount.hashCode() : 0);
        result = 31 * result + (manualCompletionCashBackAmount != null ? manualCompletionCashBackAmount.hashCode() : 0);
        result = 31 * result + (refundType != null ? refundType.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // A present paymentReference is printed wrapped as IntegratedPaymentReference(value=...),
        // and a missing one as null; the other fields use their own toString.
        return "IntegratedPaymentSuccess(" +
               "paymentReference=" + (paymentReference != null ? "IntegratedPaymentReference(value=" + paymentReference + ")" : "null") +
               ", last4Digits=" + last4Digits +
               ", cardType=" + cardType +
               ", authorizedAmount=" + authorizedAmount +
               ", tipAmount=" + tipAmount +
               ", manualCompletionCashBackAmount=" + manualCompletionCashBackAmount +
               ", refundType=" + refundType +
               ")";
    }
}
