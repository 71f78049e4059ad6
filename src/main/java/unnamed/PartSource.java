/*
 * Holds a promotion discount as a value pair whose two fields decide equality, hash and text. Two
 * instances match only when both amount and promotion id match. Equality tolerates null fields,
 * but hashing does not.
 */
package unnamed;

import java.math.BigDecimal;
import java.util.UUID;
import kotlin.jvm.internal.Intrinsics;

/**
 * The promotion discount embedded in a stored line row (cart_lineItems, positions 21 and 22): the
 * amount and the promotion's id.
 */
public final class PartSource {
    public final BigDecimal amount;
    public final UUID promotionId;

    public PartSource(BigDecimal amount, UUID promotionId) {
        this.amount = amount;
        this.promotionId = promotionId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PartSource)) {
            return false;
        }
        PartSource other = (PartSource) obj;
        // BigDecimal equality counts scale, so amounts 1.5 and 1.50 make instances that are not
        // equal.
        return Intrinsics.areEqual(this.amount, other.amount) && Intrinsics.areEqual(this.promotionId, other.promotionId);
    }

    @Override
    public final int hashCode() {
        // Combines the two hashes as amount × 31 + id. Both fields must be non-null here, or this
        // throws NullPointerException.
        return (this.amount.hashCode() * 31) + this.promotionId.hashCode();
    }

    @Override
    public final String toString() {
        return "PartSource(amount=" + this.amount + ", promotionId=" + this.promotionId + ")";
    }
}
