package unnamed;

import java.util.Objects;

/**
 * A conversion by one measured field of the product set for the location (CustomFieldConversion);
 * its equivalent amount starts unset.
 *
 * rate (equivalentTo) is not final: the gauge provider sets a custom conversion's rate in place.
 */
public final class CustomFieldProductConversion extends ConversionRate {
    public final String name;
    public final String unit;
    public EquivalentAmount rate;

    public CustomFieldProductConversion(String field, String expectedUnit, EquivalentAmount equivalentTo) {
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
        if (!(other instanceof CustomFieldProductConversion)) {
            return false;
        }
        CustomFieldProductConversion that = (CustomFieldProductConversion) other;
        return Objects.equals(this.name, that.name) && Objects.equals(this.unit, that.unit) && Objects.equals(this.rate, that.rate);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.name, this.unit, this.rate);
    }

    @Override
    public String toString() {
        return "CustomFieldProductConversion(field=" + this.name + ", expectedUnit=" + this.unit + ", equivalentTo=" + this.rate + ")";
    }

    // The gauge provider's name for the rate: it sets a custom conversion's rate in place.
    public final EquivalentAmount getConversionRate() {
        return this.rate;
    }

    public final void setConversionRate(EquivalentAmount value) {
        this.rate = value;
    }
}
