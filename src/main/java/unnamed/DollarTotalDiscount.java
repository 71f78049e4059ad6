/*
 * Holds one whole-line dollar discount as an immutable value object. The constructor stores the
 * three fields once, and the two overrides return the computed dollar amount and the reason code
 * to whatever reads discounts through PercentBase. Equals, hashCode and toString are all built
 * from the same three fields, so two discounts with equal parts compare equal and hash alike.
 */
package unnamed;

import com.ionspin.kotlin.bignum.decimal.BigDecimal;

import kotlin.jvm.internal.Intrinsics;
import kotlin.uuid.Uuid;

/**
 * A manual discount of a dollar amount off the whole order line: the amount given, the dollar
 * amount it came to and an optional reason code. Equality and hash cover all three.
 */
public final class DollarTotalDiscount extends PercentBase {
    /**
     * hashCode calls this field's hashCode directly, so it must be non-null there; the other two
     * fields may be null.
     */
    public final BigDecimal valueForType;
    public final BigDecimal calculatedDollarAmount;
    public final Uuid reasonCode;

    public DollarTotalDiscount(BigDecimal valueForType, BigDecimal calculatedDollarAmount, Uuid reasonCode) {
        this.valueForType = valueForType;
        this.calculatedDollarAmount = calculatedDollarAmount;
        this.reasonCode = reasonCode;
    }

    @Override
    public final BigDecimal getCalculatedDollarAmount() {
        return this.calculatedDollarAmount;
    }

    @Override
    public final Uuid getReasonCode() {
        return this.reasonCode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DollarTotalDiscount)) {
            return false;
        }
        DollarTotalDiscount other = (DollarTotalDiscount) obj;
        return Intrinsics.areEqual(this.valueForType, other.valueForType)
                && Intrinsics.areEqual(this.calculatedDollarAmount, other.calculatedDollarAmount)
                && Intrinsics.areEqual(this.reasonCode, other.reasonCode);
    }

    @Override
    public final int hashCode() {
        // The hash folds with a multiplier of 31: with hash codes 1, 2 and 3 the result is (1*31 +
        // 2)*31 + 3 = 1026, and a null amount or reason adds 0.
        int hash = this.valueForType.hashCode() * 31;
        hash = (hash + (this.calculatedDollarAmount == null ? 0 : this.calculatedDollarAmount.hashCode())) * 31;
        return hash + (this.reasonCode == null ? 0 : this.reasonCode.hashCode());
    }

    @Override
    public final String toString() {
        return "DollarTotal(valueForType=" + this.valueForType + ", calculatedDollarAmount=" + this.calculatedDollarAmount + ", reasonCode=" + this.reasonCode + ")";
    }
}
