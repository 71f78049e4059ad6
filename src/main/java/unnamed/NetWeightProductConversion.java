package unnamed;

import java.util.Objects;

/**
 * A conversion by the product's net weight in the expected unit (the template's
 * NetWeightConversion), with the quantity a gram product counts as by default and what one unit is
 * equivalent to.
 */
public final class NetWeightProductConversion extends ConversionRate {
    public final com.ionspin.kotlin.bignum.decimal.BigDecimal defaultQuantityForGramProductConversion;
    public final String field;
    public final String expectedUnit;
    public final EquivalentAmount equivalentTo;

    public NetWeightProductConversion(com.ionspin.kotlin.bignum.decimal.BigDecimal defaultQuantityForGramProductConversion, String field, String expectedUnit, EquivalentAmount equivalentTo) {
        super(0);
        this.defaultQuantityForGramProductConversion = defaultQuantityForGramProductConversion;
        this.field = field;
        this.expectedUnit = expectedUnit;
        this.equivalentTo = equivalentTo;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NetWeightProductConversion)) {
            return false;
        }
        NetWeightProductConversion that = (NetWeightProductConversion) other;
        return Objects.equals(this.defaultQuantityForGramProductConversion, that.defaultQuantityForGramProductConversion) && Objects.equals(this.field, that.field) && Objects.equals(this.expectedUnit, that.expectedUnit) && Objects.equals(this.equivalentTo, that.equivalentTo);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.defaultQuantityForGramProductConversion, this.field, this.expectedUnit, this.equivalentTo);
    }

    @Override
    public String toString() {
        return "NetWeightProductConversion(defaultQuantityForGramProductConversion=" + this.defaultQuantityForGramProductConversion + ", field=" + this.field + ", expectedUnit=" + this.expectedUnit + ", equivalentTo=" + this.equivalentTo + ")";
    }
}
