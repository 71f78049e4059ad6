package unnamed;

import java.util.Objects;

/**
 * What one unit of a product conversion counts as on the gauge (a conversion's equivalentTo): the
 * equivalent amount, or null when the conversion sets none (custom conversions start without one;
 * PurchaseLimitGaugeProvider gives them the ratio of the rule's limit to the product's limit).
 */
public final class EquivalentAmount {
    public final com.ionspin.kotlin.bignum.decimal.BigDecimal value;

    public EquivalentAmount(com.ionspin.kotlin.bignum.decimal.BigDecimal value) {
        this.value = value;
    }

    /** The callers pass the compiler's default-argument mask second; it is ignored. */
    public EquivalentAmount(com.ionspin.kotlin.bignum.decimal.BigDecimal value, byte mask) {
        this(value);
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof EquivalentAmount && Objects.equals(this.value, ((EquivalentAmount) other).value));
    }

    @Override
    public int hashCode() {
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public String toString() {
        return "EquivalentAmount(value=" + this.value + ")";
    }
}
