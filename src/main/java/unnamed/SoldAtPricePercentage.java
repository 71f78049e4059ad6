/*
 * Price variant given as a required decimal percentage. Equality, hashing and text all come from
 * that one value.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class SoldAtPricePercentage extends SoldAtPrice {
    public final com.ionspin.kotlin.bignum.decimal.BigDecimal percentage;

    public SoldAtPricePercentage(com.ionspin.kotlin.bignum.decimal.BigDecimal percentage) {
        super(0);
        // A null percentage throws NullPointerException before the field is set, so hashCode and
        // equals can rely on a non-null value.
        percentage.getClass();
        this.percentage = percentage;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SoldAtPricePercentage)) {
            return false;
        }
        SoldAtPricePercentage otherPercentage = (SoldAtPricePercentage) other;
        if (!Intrinsics.areEqual(percentage, otherPercentage.percentage)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return percentage.hashCode();
    }

    @Override
    public final String toString() {
        // The text is the prefix, then the percentage, then a closing parenthesis, joined by
        // CommonUtils3.concatDecimal.
        return CommonUtils3.concatDecimal("SoldAtPricePercentage(percentage=", percentage, ")");
    }
}
