/*
 * Holds a gauge's purchase limit as an immutable value of three public final fields: a bignum
 * decimal amount, a unit string and an override kind. Equality, hashing and toString all cover the
 * same three fields. The Objects helpers let any of the fields be null.
 */
package unnamed;

import java.util.Objects;

/**
 * A gauge's limit (Gauge.purchaseLimit): the amount, the unit it is in and how the amount may be
 * overridden (LimitOverride).
 */
public final class GaugePurchaseLimit {
    public final com.ionspin.kotlin.bignum.decimal.BigDecimal limit;
    public final String unit;
    public final LimitOverride override;

    public GaugePurchaseLimit(com.ionspin.kotlin.bignum.decimal.BigDecimal limit, String unit, LimitOverride override) {
        this.limit = limit;
        this.unit = unit;
        this.override = override;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GaugePurchaseLimit)) {
            return false;
        }
        GaugePurchaseLimit that = (GaugePurchaseLimit) other;
        return Objects.equals(this.limit, that.limit) && Objects.equals(this.unit, that.unit) && Objects.equals(this.override, that.override);
    }

    @Override
    public int hashCode() {
        // Objects.hash runs over the same fields that equals compares, so limits that are equal
        // hash alike.
        return Objects.hash(this.limit, this.unit, this.override);
    }

    @Override
    public String toString() {
        return "GaugePurchaseLimit(limit=" + this.limit + ", unit=" + this.unit + ", override=" + this.override + ")";
    }

    /**
     * Reads the limit field under another name; getKind does the same for override.
     */
    public final com.ionspin.kotlin.bignum.decimal.BigDecimal getAmount() {
        return this.limit;
    }

    public final LimitOverride getKind() {
        return this.override;
    }
}
