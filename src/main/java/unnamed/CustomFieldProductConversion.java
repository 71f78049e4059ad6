package unnamed;

import java.util.Objects;

/**
 * A conversion by one measured field of the product set for the location (CustomFieldConversion);
 * its equivalent amount starts unset.
 *
 * equivalentTo is not final: the gauge provider sets a custom conversion's rate in place.
 */
public final class CustomFieldProductConversion extends ConversionRate {
    public final String field;
    public final String expectedUnit;
    public EquivalentAmount equivalentTo;

    public CustomFieldProductConversion(String field, String expectedUnit, EquivalentAmount equivalentTo) {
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
        if (!(other instanceof CustomFieldProductConversion)) {
            return false;
        }
        CustomFieldProductConversion that = (CustomFieldProductConversion) other;
        return Objects.equals(this.field, that.field) && Objects.equals(this.expectedUnit, that.expectedUnit) && Objects.equals(this.equivalentTo, that.equivalentTo);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.field, this.expectedUnit, this.equivalentTo);
    }

    @Override
    public String toString() {
        return "CustomFieldProductConversion(field=" + this.field + ", expectedUnit=" + this.expectedUnit + ", equivalentTo=" + this.equivalentTo + ")";
    }
}
