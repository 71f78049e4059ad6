package unnamed;

import java.math.BigDecimal;
import kotlin.jvm.internal.Intrinsics;

public final class InvoicePaymentEmailData {
    public final BigDecimal amount;
    public final String cardType;
    public final boolean isIntegratedCard;
    public final String last4Digits;
    public final String paymentMethodName;
    public final BigDecimal tip;

    public InvoicePaymentEmailData(String paymentMethodName, BigDecimal amount, BigDecimal tip, boolean isIntegratedCard, String cardType, String last4Digits) {
        this.paymentMethodName = paymentMethodName;
        this.amount = amount;
        this.tip = tip;
        this.isIntegratedCard = isIntegratedCard;
        this.cardType = cardType;
        this.last4Digits = last4Digits;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InvoicePaymentEmailData)) {
            return false;
        }
        InvoicePaymentEmailData other = (InvoicePaymentEmailData) obj;
        // Amount is compared with BigDecimal.equals, which also compares scale, so 5.0 and 5.00
        // differ. The nullable fields go through Intrinsics.areEqual, so two nulls match.
        return Intrinsics.areEqual(this.paymentMethodName, other.paymentMethodName) && this.amount.equals(other.amount) && Intrinsics.areEqual(this.tip, other.tip) && this.isIntegratedCard == other.isIntegratedCard && Intrinsics.areEqual(this.cardType, other.cardType) && Intrinsics.areEqual(this.last4Digits, other.last4Digits);
    }

    @Override
    public final int hashCode() {
        // paymentMethodName and amount are dereferenced without a null check, so both must be
        // non-null for hashing.
        int hash = this.paymentMethodName.hashCode() * 31;
        int amountHash = (hash + this.amount.hashCode()) * 31;
        BigDecimal tip = this.tip;
        // 1231 and 1237 are the Boolean.hashCode values for true and false; a null tip counts as
        // 0.
        int flagHash = ((amountHash + (tip == null ? 0 : tip.hashCode())) * 31 + (this.isIntegratedCard ? 1231 : 1237)) * 31;
        String cardType = this.cardType;
        int cardTypeHash = (flagHash + (cardType == null ? 0 : cardType.hashCode())) * 31;
        String last4Digits = this.last4Digits;
        // Fields fold in declaration order with multiplier 31. With every field hash 0 and the
        // flag false, 1237*31 = 38347, and 38347*31 gives 1188757.
        return cardTypeHash + (last4Digits != null ? last4Digits.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Prints the fields in declaration order; null fields appear as null.
        return MiscHelpers.appendFourStrings(new StringBuilder("InvoicePaymentEmailData(paymentMethodName=").append(this.paymentMethodName).append(", amount=").append(this.amount).append(", tip=").append(this.tip).append(", isIntegratedCard=").append(this.isIntegratedCard).append(", cardType="), this.cardType, ", last4Digits=", this.last4Digits, ")");
    }
}
