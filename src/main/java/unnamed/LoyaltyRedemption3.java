/*
 * Immutable value holding an amount, a name, an optional reason code and a loyalty id. It compares
 * field by field, builds its hash from all four fields and has a readable string form.
 */
package unnamed;

import kotlin.uuid.Uuid;
import kotlin.jvm.internal.Intrinsics;

public final class LoyaltyRedemption3 extends AbstractNonInstantiableHolder {
    public final DollarValue amount;
    public final String name;
    public final Uuid reasonCode;
    public final int loyaltyId;

    public LoyaltyRedemption3(DollarValue amount, String name, Uuid reasonCode, int loyaltyId) {
        super(0);
        // Fails at once on a null name, before any field is assigned.
        name.getClass();
        this.amount = amount;
        this.name = name;
        this.reasonCode = reasonCode;
        this.loyaltyId = loyaltyId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LoyaltyRedemption3)) return false;
        LoyaltyRedemption3 that = (LoyaltyRedemption3) other;
        // Amount and name compare null-safely through Intrinsics. The nullable reason code equals
        // only another null or an equal Uuid, and the id compares by value.
        return (
            Intrinsics.areEqual(amount, that.amount) &&
            Intrinsics.areEqual(name, that.name) &&
            (
                reasonCode == null ?
                that.reasonCode == null :
                that.reasonCode == null ?
                false :
                reasonCode.equals(that.reasonCode)
            ) &&
            loyaltyId == that.loyaltyId
        );
    }

    @Override
    public final int hashCode() {
        // Reads amount.value directly, so unlike equals this requires a non-null amount.
        return (HashUtil.combine(amount.value.hashCode() * 31, 31, name) + (reasonCode != null ? reasonCode.hashCode() : 0)) * 31 + loyaltyId;
    }

    @Override
    public final String toString() {
        String reasonCodeString = reasonCode != null ? reasonCode.toString() : "null";
        return "LoyaltyRedemption(amount=" + amount + ", name=" + name + ", reasonCode=" + reasonCodeString + ", loyaltyId=" + loyaltyId + ")";
    }
}
