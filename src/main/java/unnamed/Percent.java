/*
 * Value type for a percentage held as a multiplatform BigDecimal, stored under two field names.
 * Equality and hash use only value, and the Amount base is given 0.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class Percent extends Amount{
    public final com.ionspin.kotlin.bignum.decimal.BigDecimal value;
    /** The percentage under the discount calculation's name (AlpineIqDiscountApplier); the same as value. */
    public final com.ionspin.kotlin.bignum.decimal.BigDecimal percent;

    public Percent(com.ionspin.kotlin.bignum.decimal.BigDecimal value) {
        super(0);
        this.value = value;
        this.percent = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Percent)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.value, ((Percent) other).value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Matches equals, which compares only value, so equal percents hash alike.
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        // Produces Percent(value=...) using the decimal's own string form.
        return CommonUtils3.concatDecimal("Percent(value=", this.value, ")");
    }
}
