/*
 * Manual discount value made of an amount, an optional reason id and a type string, compared and
 * hashed over all three.
 */
package unnamed;

import java.math.BigDecimal;
import java.util.UUID;
import kotlin.jvm.internal.Intrinsics;

public final class ManualDiscount3 {
    public final BigDecimal amount;
    public final UUID discountReason;
    public final String discountType;

    public ManualDiscount3(UUID uuid, BigDecimal bigDecimal, String str) {
        // Only the type is null-checked, and a null type throws NullPointerException here. The
        // reason may be null.
        str.getClass();
        this.amount = bigDecimal;
        this.discountReason = uuid;
        this.discountType = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ManualDiscount3)) {
            return false;
        }
        ManualDiscount3 manualDiscount3 = (ManualDiscount3) obj;
        // amount is compared with BigDecimal.equals, which counts scale, so 1.0 and 1.00 make
        // different discounts. The reason and the type are compared null-safely.
        if (this.amount.equals(manualDiscount3.amount) && Intrinsics.areEqual(this.discountReason, manualDiscount3.discountReason) && Intrinsics.areEqual(this.discountType, manualDiscount3.discountType)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.amount.hashCode() * 31;
        UUID uuid = this.discountReason;
        // A null reason contributes 0, so the hash is ((amount hash * 31) + reason hash) * 31 +
        // type hash.
        int i = (hashCode + (uuid == null ? 0 : uuid.hashCode())) * 31;
        return this.discountType.hashCode() + i;
    }

    @Override
    public final String toString() {
        // The text form uses the label ManualDiscount.
        StringBuilder sb = new StringBuilder("ManualDiscount(amount=");
        sb.append(this.amount);
        sb.append(", discountReason=");
        sb.append(this.discountReason);
        sb.append(", discountType=");
        return StringBuilders.finish(sb, this.discountType, ")");
    }
}
