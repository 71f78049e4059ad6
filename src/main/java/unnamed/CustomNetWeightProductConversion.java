package unnamed;

import java.util.Objects;

/**
 * A conversion by the product's net weight set for the location (CustomNetWeightConversion), with
 * the quantity a gram product counts as by default; its equivalent amount starts unset.
 *
 * rate (equivalentTo) is not final: the gauge provider sets a custom conversion's rate in place.
 */
public final class CustomNetWeightProductConversion extends ConversionRate {
    public final com.ionspin.kotlin.bignum.decimal.BigDecimal amount;
    public final String name;
    public final String unit;
    public EquivalentAmount rate;

    public CustomNetWeightProductConversion(com.ionspin.kotlin.bignum.decimal.BigDecimal defaultQuantityForGramProductConversion, String field, String expectedUnit, EquivalentAmount equivalentTo) {
        super(0);
        this.amount = defaultQuantityForGramProductConversion;
        this.name = field;
        this.unit = expectedUnit;
        this.rate = equivalentTo;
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
        return Objects.equals(this.amount, that.amount) && Objects.equals(this.name, that.name) && Objects.equals(this.unit, that.unit) && Objects.equals(this.rate, that.rate);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.amount, this.name, this.unit, this.rate);
    }

    @Override
    public String toString() {
        return "CustomNetWeightProductConversion(defaultQuantityForGramProductConversion=" + this.amount + ", field=" + this.name + ", expectedUnit=" + this.unit + ", equivalentTo=" + this.rate + ")";
    }

    // The gauge provider's name for the rate: it sets a custom conversion's rate in place.
    public final EquivalentAmount getConversionRate() {
        return this.rate;
    }

    public final void setConversionRate(EquivalentAmount value) {
        this.rate = value;
    }
}
