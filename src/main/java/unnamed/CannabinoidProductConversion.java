package unnamed;

import java.util.Objects;

/**
 * A conversion by the product's content of one cannabinoid (the field) in the expected unit (the
 * template's CannabinoidConversion), with what one unit is equivalent to.
 */
public final class CannabinoidProductConversion extends ConversionRate {
    public final String field;
    public final String expectedUnit;
    public final EquivalentAmount equivalentTo;

    public CannabinoidProductConversion(String field, String expectedUnit, EquivalentAmount equivalentTo) {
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
        if (!(other instanceof CannabinoidProductConversion)) {
            return false;
        }
        CannabinoidProductConversion that = (CannabinoidProductConversion) other;
        return Objects.equals(this.field, that.field) && Objects.equals(this.expectedUnit, that.expectedUnit) && Objects.equals(this.equivalentTo, that.equivalentTo);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.field, this.expectedUnit, this.equivalentTo);
    }

    @Override
    public String toString() {
        return "CannabinoidProductConversion(field=" + this.field + ", expectedUnit=" + this.expectedUnit + ", equivalentTo=" + this.equivalentTo + ")";
    }
}
