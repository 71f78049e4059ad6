package unnamed;

import java.util.Objects;

/**
 * A conversion by the product's content of one cannabinoid (the field) in the expected unit (the
 * template's CannabinoidConversion), with what one unit is equivalent to.
 */
public final class CannabinoidProductConversion extends ConversionRate {
    public final String name;
    public final String unit;
    public final EquivalentAmount rate;

    public CannabinoidProductConversion(String field, String expectedUnit, EquivalentAmount equivalentTo) {
        super(0);
        this.name = field;
        this.unit = expectedUnit;
        this.rate = equivalentTo;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CannabinoidProductConversion)) {
            return false;
        }
        CannabinoidProductConversion that = (CannabinoidProductConversion) other;
        return Objects.equals(this.name, that.name) && Objects.equals(this.unit, that.unit) && Objects.equals(this.rate, that.rate);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.name, this.unit, this.rate);
    }

    @Override
    public String toString() {
        return "CannabinoidProductConversion(field=" + this.name + ", expectedUnit=" + this.unit + ", equivalentTo=" + this.rate + ")";
    }

}
