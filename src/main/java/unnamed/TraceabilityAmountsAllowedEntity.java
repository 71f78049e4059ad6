/*
 * Immutable value holding an allowed amount for a cart, keyed by index, period and type, with
 * equality, hashing and text built from all five fields.
 */
package unnamed;

import java.math.BigDecimal;
import java.util.UUID;

public final class TraceabilityAmountsAllowedEntity {
    public final BigDecimal amount;
    public final UUID cartId;
    public final int index;
    public final String period;
    public final String type;

    public TraceabilityAmountsAllowedEntity(int index, String period, String type, BigDecimal amount, UUID cartId) {
        // period and type must be non-null, or getClass throws NullPointerException; cartId and
        // amount are stored unchecked.
        period.getClass();
        type.getClass();
        this.cartId = cartId;
        this.index = index;
        this.period = period;
        this.amount = amount;
        this.type = type;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof TraceabilityAmountsAllowedEntity)) {
                return false;
            }
            TraceabilityAmountsAllowedEntity traceabilityAmountsAllowedEntity = (TraceabilityAmountsAllowedEntity)obj;
            // Fields are compared in the order cartId, index, period, amount, type, and the first
            // difference returns false.
            if (!this.cartId.equals(traceabilityAmountsAllowedEntity.cartId)) {
                return false;
            }
            if (this.index != traceabilityAmountsAllowedEntity.index) {
                return false;
            }
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.period, traceabilityAmountsAllowedEntity.period)) {
                return false;
            }
            // BigDecimal.equals also compares scale, so amounts of 1.0 and 1.00 make two entities
            // unequal.
            if (!this.amount.equals(traceabilityAmountsAllowedEntity.amount)) {
                return false;
            }
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.type, traceabilityAmountsAllowedEntity.type)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The seed is (cartId hash × 31 + index) × 31, for example (1 × 31 + 2) × 31 = 1023; the
        // helpers fold in period and amount, and type's hash is added last.
        return this.type.hashCode() + CommonUtils2.hashDecimal(this.amount, HashUtil.hashWithString((this.cartId.hashCode() * 31 + this.index) * 31, 31, this.period), 31);
    }

    @Override
    public final String toString() {
        return HashUtil.appendWithSuffix(MiscHelpers.appendWithUuid("TraceabilityAmountsAllowedEntity(cartId=", this.cartId, ", index=", this.index, ", period=").append(this.period).append(", amount=").append(this.amount).append(", type="), this.type, ")");
    }
}
