/*
 * Immutable value pairing a required BigDecimal amount with an optional UUID reason, with
 * field-by-field equality, a matching hash and a readable string form.
 */
package unnamed;

import java.math.BigDecimal;
import java.util.UUID;
import kotlin.jvm.internal.Intrinsics;

public final class CalculatedDiscount2 {
    public final BigDecimal amount;
    public final UUID discountReason;

    public CalculatedDiscount2(BigDecimal amount, UUID discountReason) {
        this.amount = amount;
        this.discountReason = discountReason;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CalculatedDiscount2)) {
            return false;
        }
        CalculatedDiscount2 calculatedDiscount = (CalculatedDiscount2) obj;
        // The amount is compared with BigDecimal.equals, which also compares scale, so 1.0 and
        // 1.00 are unequal here; the amount must be non-null because it is dereferenced, while a
        // null reason equals only another null reason.
        if (!this.amount.equals(calculatedDiscount.amount) || !Intrinsics.areEqual(this.discountReason, calculatedDiscount.discountReason)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hash is amount.hashCode() * 31 plus the reason's hash, with 0 for a null reason.
        int hashCode = this.amount.hashCode() * 31;
        UUID uuid = this.discountReason;
        return hashCode + (uuid == null ? 0 : uuid.hashCode());
    }

    @Override
    public final String toString() {
        return "CalculatedDiscount(amount=" + this.amount + ", discountReason=" + this.discountReason + ')';
    }
}
