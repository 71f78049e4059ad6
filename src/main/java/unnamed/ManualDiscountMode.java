package unnamed;

import java.util.Objects;

/**
 * A manual line discount of a fraction of the line price, 0.25 for 25% (stored as Percent).
 */
public final class ManualDiscountMode extends DiscountMode {
    public final com.ionspin.kotlin.bignum.decimal.BigDecimal value;

    public ManualDiscountMode(com.ionspin.kotlin.bignum.decimal.BigDecimal value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof ManualDiscountMode && Objects.equals(this.value, ((ManualDiscountMode) other).value));
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(this.value);
    }

    @Override
    public String toString() {
        return "ManualDiscountMode(value=" + this.value + ")";
    }
}
