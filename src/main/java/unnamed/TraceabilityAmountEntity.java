/*
 * Immutable value record that ties an indexed amount, with its period and type, to a cart, with
 * equality and hashing over all five fields.
 */
package unnamed;

import java.math.BigDecimal;
import java.util.UUID;

public final class TraceabilityAmountEntity {
    public final UUID cartId;
    public final int index;
    public final String period;
    public final BigDecimal amount;
    public final String type;

    /**
     * Arguments arrive in a different order from the fields (index, period, type, amount, cartId),
     * so callers must follow this signature rather than the field layout.
     */
    public TraceabilityAmountEntity(int index, String period, String type, BigDecimal amount, UUID cartId) {
        this.cartId = cartId;
        this.index = index;
        this.period = period;
        this.amount = amount;
        this.type = type;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof TraceabilityAmountEntity) {
                TraceabilityAmountEntity traceabilityAmountEntity = (TraceabilityAmountEntity) other;
                // cartId and amount are compared with equals and must be non-null, while period
                // and type are compared null-safely; BigDecimal equals also compares scale, so 1.0
                // and 1.00 differ.
                return this.cartId.equals(traceabilityAmountEntity.cartId) && this.index == traceabilityAmountEntity.index && kotlin.jvm.internal.Intrinsics.areEqual(this.period, traceabilityAmountEntity.period) && this.amount.equals(traceabilityAmountEntity.amount) && kotlin.jvm.internal.Intrinsics.areEqual(this.type, traceabilityAmountEntity.type);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Dereferences type and cartId directly, so both must be non-null for hashing.
        return this.type.hashCode() + CommonUtils2.hashDecimal(this.amount, HashUtil.accumulate(((this.cartId.hashCode() * 31) + this.index) * 31, 31, this.period), 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = MiscHelpers.appendWithUuid("TraceabilityAmountEntity(cartId=", this.cartId, ", index=", this.index, ", period=");
        builder.append(this.period);
        builder.append(", amount=");
        builder.append(this.amount);
        builder.append(", type=");
        return HashUtil.appendAndBuild(builder, this.type, ")");
    }
}
