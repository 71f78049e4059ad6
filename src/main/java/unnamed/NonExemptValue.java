/*
 * Non-exempt kind of ExemptionStatus that wraps one line item and passes 0 to the base
 * constructor.
 */
package unnamed;

public final class NonExemptValue extends ExemptionStatus {
    public final LineItem4 value;

    public NonExemptValue(LineItem4 lineItem4) {
        super(0);
        this.value = lineItem4;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NonExemptValue)) {
            return false;
        }
        // The value comparison is delegated to fi5.b, and hashCode calls the value's own hashCode,
        // so value must be non-null there.
        return fi5.b(this.value, ((NonExemptValue) obj).value);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return "NonExempt(value=" + this.value + ")";
    }
}
