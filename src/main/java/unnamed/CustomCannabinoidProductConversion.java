package unnamed;

import java.util.Objects;

/**
 * A conversion by the product's content of one cannabinoid set for the location
 * (CustomCannabinoidConversion); its equivalent amount starts unset.
 *
 * equivalentTo is not final: the gauge provider sets a custom conversion's rate in place.
 */
public final class CustomCannabinoidProductConversion extends ConversionRate {
    public final String field;
    public final String expectedUnit;
    public EquivalentAmount equivalentTo;

    public CustomCannabinoidProductConversion(String field, String expectedUnit, EquivalentAmount equivalentTo) {
        super(0);
        this.field = field;
        this.expectedUnit = expectedUnit;
        this.equivalentTo = equivalentTo;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CustomCannabinoidProductConversion)) {
            return false;
        }
        CustomCannabinoidProductConversion that = (CustomCannabinoidProductConversion) other;
        return Objects.equals(this.field, that.field) && Objects.equals(this.expectedUnit, that.expectedUnit) && Objects.equals(this.equivalentTo, that.equivalentTo);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.field, this.expectedUnit, this.equivalentTo);
    }

    @Override
    public String toString() {
        return "CustomCannabinoidProductConversion(field=" + this.field + ", expectedUnit=" + this.expectedUnit + ", equivalentTo=" + this.equivalentTo + ")";
    }
}
