/*
 * Pairs a bignum factor with a property name as a value. equals and hashCode both compare the two
 * fields null-safely, so instances with an equal factor and name are equal and hash alike, and
 * getFactor and getKey return those same fields under other names.
 */
package unnamed;

import java.util.Objects;

/**
 * How one property of the cannabis purchase summaries counts on a gauge: the factor into the
 * gauge's unit and the property's name.
 */
public final class LoopingProviderConversion {
    public final com.ionspin.kotlin.bignum.decimal.BigDecimal conversionToGaugeUnit;
    public final String property;

    public LoopingProviderConversion(com.ionspin.kotlin.bignum.decimal.BigDecimal conversionToGaugeUnit, String property) {
        this.conversionToGaugeUnit = conversionToGaugeUnit;
        this.property = property;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof is false for null, so equals(null) gives false.
        if (!(other instanceof LoopingProviderConversion)) {
            return false;
        }
        LoopingProviderConversion that = (LoopingProviderConversion) other;
        // Factor equality rests on the bignum BigDecimal's own equals.
        return Objects.equals(this.conversionToGaugeUnit, that.conversionToGaugeUnit) && Objects.equals(this.property, that.property);
    }

    @Override
    public int hashCode() {
        // Computes 31 * (31 + h(factor)) + h(property), where null counts as 0; with hashes 2 and
        // 5 this gives 33 * 31 + 5 = 1028.
        return Objects.hash(this.conversionToGaugeUnit, this.property);
    }

    @Override
    public String toString() {
        return "LoopingProviderConversion(conversionToGaugeUnit=" + this.conversionToGaugeUnit + ", property=" + this.property + ")";
    }

    public final com.ionspin.kotlin.bignum.decimal.BigDecimal getFactor() {
        return this.conversionToGaugeUnit;
    }

    public final String getKey() {
        return this.property;
    }
}
