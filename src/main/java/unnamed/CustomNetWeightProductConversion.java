package unnamed;

import java.util.Objects;

/**
 * A conversion by the product's net weight set for the location (CustomNetWeightConversion), with
 * the quantity a gram product counts as by default; its equivalent amount starts unset.
 *
 * equivalentTo is not final: the gauge provider sets a custom conversion's rate in place.
 */
public final class CustomNetWeightProductConversion extends ConversionRate {
    public final com.ionspin.kotlin.bignum.decimal.BigDecimal defaultQuantityForGramProductConversion;
    public final String field;
    public final String expectedUnit;
    public EquivalentAmount equivalentTo;

    public CustomNetWeightProductConversion(com.ionspin.kotlin.bignum.decimal.BigDecimal defaultQuantityForGramProductConversion, String field, String expectedUnit, EquivalentAmount equivalentTo) {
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
        if (!(other instanceof CustomNetWeightProductConversion)) {
            return false;
        }
        CustomNetWeightProductConversion that = (CustomNetWeightProductConversion) other;
        return Objects.equals(this.defaultQuantityForGramProductConversion, that.defaultQuantityForGramProductConversion) && Objects.equals(this.field, that.field) && Objects.equals(this.expectedUnit, that.expectedUnit) && Objects.equals(this.equivalentTo, that.equivalentTo);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.defaultQuantityForGramProductConversion, this.field, this.expectedUnit, this.equivalentTo);
    }

    @Override
    public String toString() {
        return "CustomNetWeightProductConversion(defaultQuantityForGramProductConversion=" + this.defaultQuantityForGramProductConversion + ", field=" + this.field + ", expectedUnit=" + this.expectedUnit + ", equivalentTo=" + this.equivalentTo + ")";
    }
}
