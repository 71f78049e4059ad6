/*
 * Value object holding one calculated dollar amount as a multiplatform BigDecimal; equality, hash
 * and text all come from that single field.
 */
package unnamed;

public final class LineManualCartDiscount2 {
    public final com.ionspin.kotlin.bignum.decimal.BigDecimal calculatedDollarAmount;

    public LineManualCartDiscount2(com.ionspin.kotlin.bignum.decimal.BigDecimal calculatedDollarAmount) {
        this.calculatedDollarAmount = calculatedDollarAmount;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LineManualCartDiscount2)) {
            return false;
        }
        // Intrinsics.areEqual tolerates null on either side, so equals works even when an amount
        // is null.
        if (kotlin.jvm.internal.Intrinsics.areEqual(this.calculatedDollarAmount, ((LineManualCartDiscount2) other).calculatedDollarAmount)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // The amount is dereferenced directly, so hashCode needs a non-null amount.
        return this.calculatedDollarAmount.hashCode();
    }

    public final String toString() {
        return ToStringHelper.wrap("LineManualCartDiscount(calculatedDollarAmount=", this.calculatedDollarAmount, ")");
    }
}
