package unnamed;

import java.util.Objects;

/**
 * A manual line discount of dollars off each unit of the line (stored as DollarPerUnit).
 */
public final class PercentDiscountMode extends DiscountMode {
    public final DollarValue value;
    /** The mode's dollars under the legacy order mapper's name (the same value). */
    public final DollarValue amount;

    public PercentDiscountMode(DollarValue value) {
        this.value = value;
        this.amount = value;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof PercentDiscountMode && Objects.equals(this.value, ((PercentDiscountMode) other).value));
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(this.value);
    }

    @Override
    public String toString() {
        return "PercentDiscountMode(value=" + this.value + ")";
    }
}
