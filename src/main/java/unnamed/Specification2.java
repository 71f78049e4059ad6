/*
 * Value object pairing a name and a BigDecimal value with an optional unit; all three feed
 * equality, hashing and the string form.
 */
package unnamed;

public final class Specification2 {
    public final String name;
    public final com.ionspin.kotlin.bignum.decimal.BigDecimal value;
    public final String unit;

    public Specification2(String name, com.ionspin.kotlin.bignum.decimal.BigDecimal value, String unit) {
        this.name = name;
        this.value = value;
        this.unit = unit;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Specification2)) {
            return false;
        }
        Specification2 specification = (Specification2) other;
        // Name and value must be non-null here; only unit is compared in a null-aware way.
        if (!this.name.equals(specification.name) || !this.value.equals(specification.value)) {
            return false;
        }
        String otherUnit = specification.unit;
        if (this.unit == null) {
            return otherUnit == null;
        }
        return otherUnit != null && this.unit.equals(otherUnit);
    }

    @Override
    public final int hashCode() {
        // The name hash times 31 is combined with the value through HashCodes.combine, then the
        // unit's hash, or 0 for null, is added.
        int combined = HashCodes.combine(this.value, this.name.hashCode() * 31, 31);
        String str = this.unit;
        return combined + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        String formatted = this.name;
        String decimal = CommonUtils3.concatDecimal("Value(value=", this.value, ")");
        String str = this.unit;
        // A null unit prints as the word null.
        return HashUtil.concat(MessageFormatter.concat("Specification(field=",
                formatted, ", value=", decimal, ", specificationUnit="), str == null ? "null" : str, ")");
    }
}
