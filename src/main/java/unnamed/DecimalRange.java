package unnamed;

import com.ionspin.kotlin.bignum.decimal.BigDecimal;

/**
 * A closed range of decimal values, as the product search filters hold it (price, net weight,
 * THC and CBD percentages): the search matches values between min and max.
 */
public class DecimalRange {
    public final BigDecimal min;
    public final BigDecimal max;

    public DecimalRange(BigDecimal min, BigDecimal max) {
        min.getClass();
        max.getClass();
        this.min = min;
        this.max = max;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || other.getClass() != getClass()) {
            return false;
        }
        DecimalRange range = (DecimalRange) other;
        return min.equals(range.min) && max.equals(range.max);
    }

    @Override
    public int hashCode() {
        return min.hashCode() * 31 + max.hashCode();
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "(min=" + min + ", max=" + max + ")";
    }
}
