package unnamed;

import java.util.Objects;

/**
 * A manual line discount of dollars off the whole line (stored as DollarLine).
 */
public final class NoDiscountMode extends DiscountMode {
    public final DollarValue value;
    /** The mode's dollars under the legacy order mapper's name (the same value). */
    public final DollarValue amount;

    public NoDiscountMode(DollarValue value) {
        this.value = value;
        this.amount = value;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof NoDiscountMode && Objects.equals(this.value, ((NoDiscountMode) other).value));
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(this.value);
    }

    @Override
    public String toString() {
        return "NoDiscountMode(value=" + this.value + ")";
    }
}
