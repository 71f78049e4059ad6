package unnamed;

import java.util.Objects;

/**
 * A conversion by the product's net weight in the expected unit (the template's
 * NetWeightConversion), with the quantity a gram product counts as by default and what one unit is
 * equivalent to.
 */
public final class NetWeightProductConversion extends ConversionRate {
    public final com.ionspin.kotlin.bignum.decimal.BigDecimal amount;
    public final String name;
    public final String unit;
    public final EquivalentAmount rate;

    public NetWeightProductConversion(com.ionspin.kotlin.bignum.decimal.BigDecimal defaultQuantityForGramProductConversion, String field, String expectedUnit, EquivalentAmount equivalentTo) {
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
        if (!(other instanceof NetWeightProductConversion)) {
            return false;
        }
        NetWeightProductConversion that = (NetWeightProductConversion) other;
        return Objects.equals(this.amount, that.amount) && Objects.equals(this.name, that.name) && Objects.equals(this.unit, that.unit) && Objects.equals(this.rate, that.rate);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.amount, this.name, this.unit, this.rate);
    }

    @Override
    public String toString() {
        return "NetWeightProductConversion(defaultQuantityForGramProductConversion=" + this.amount + ", field=" + this.name + ", expectedUnit=" + this.unit + ", equivalentTo=" + this.rate + ")";
    }

}
