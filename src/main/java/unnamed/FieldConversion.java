/*
 * Value object that ties a field to an expected unit and an EquivalentAmount, as a ConversionRate
 * built with 0. Equality compares all three null-safely, and hashing mixes them in the same order.
 * toString renders the field and unit through FieldName and UnitName.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class FieldConversion extends ConversionRate {
    public final String field;
    public final String expectedUnit;
    public final EquivalentAmount equivalentTo;

    public FieldConversion(String field, String expectedUnit, EquivalentAmount equivalentTo) {
        super(0);
        this.field = field;
        this.expectedUnit = expectedUnit;
        this.equivalentTo = equivalentTo;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof FieldConversion)) {
            return false;
        } else {
            FieldConversion otherConversion = (FieldConversion)other;
            if (!Intrinsics.areEqual(this.field, otherConversion.field)) {
                return false;
            } else if (!Intrinsics.areEqual(this.expectedUnit, otherConversion.expectedUnit)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.equivalentTo, otherConversion.equivalentTo);
            }
        }
    }

    @Override
    public int hashCode() {
        // Hashing calls hashCode directly on field and on equivalentTo, so both must be non-null
        // whenever an instance is hashed; expectedUnit is passed to HashUtil.combine instead.
        int combined = HashUtil.combine(this.field.hashCode() * 31, 31, this.expectedUnit);
        return this.equivalentTo.hashCode() + combined;
    }

    @Override
    public String toString() {
        return StringBuilders.builderOf("FieldConversion(field=", FieldName.asString(this.field), ", expectedUnit=",
                UnitName.asString(this.expectedUnit), ", equivalentTo=").append(this.equivalentTo)
                .append(")").toString();
    }
}
