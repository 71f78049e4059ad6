/*
 * Immutable record of an amount tied to a cart, identified by cart id and index, and carrying a
 * period, an amount and a type. Equality compares all five fields. toString labels the record
 * TraceabilityAmountsUsedEntity.
 */
package unnamed;

import java.math.BigDecimal;
import java.util.UUID;
import kotlin.jvm.internal.Intrinsics;

public final class TraceabilityAmountEntity2 {
    public final UUID cartId;
    public final int index;
    public final String period;
    public final BigDecimal amount;
    public final String type;

    public TraceabilityAmountEntity2(int index, String period, String type, BigDecimal amount, UUID cartId) {
        this.cartId = cartId;
        this.index = index;
        this.period = period;
        this.amount = amount;
        this.type = type;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TraceabilityAmountEntity2)) {
            return false;
        }
        TraceabilityAmountEntity2 traceabilityAmountEntity = (TraceabilityAmountEntity2) obj;
        // amount uses BigDecimal.equals, which also compares scale, so amounts of 1.0 and 1.00
        // make the two entities unequal.
        if (!this.cartId.equals(traceabilityAmountEntity.cartId) || this.index != traceabilityAmountEntity.index || !Intrinsics.areEqual(this.period, traceabilityAmountEntity.period) || !this.amount.equals(traceabilityAmountEntity.amount) || !Intrinsics.areEqual(this.type, traceabilityAmountEntity.type)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes cartId, index, period and amount in that order with multiplier 31, then adds the
        // type's hash. Every field used here is also compared in equals, so equal entities hash
        // alike.
        int hash = HashUtil.hashWithString(((this.cartId.hashCode() * 31) + this.index) * 31, 31, this.period);
        int hash2 = HashMath.hashWithObject(this.amount, hash, 31);
        return this.type.hashCode() + hash2;
    }

    @Override
    public final String toString() {
        return HashUtil.appendClosing(MiscHelpers.appendWithUuid("TraceabilityAmountsUsedEntity(cartId=", this.cartId, ", index=", this.index, ", period=").append(this.period)
                .append(", amount=").append(this.amount).append(", type="), this.type, ")");
    }
}
