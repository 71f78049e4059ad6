/*
 * Immutable record of one sale override grant on a cart. It holds the cart UUID, an index, the
 * grant type, the granting user's id and name, and a threshold percentage. Equality and hashing
 * cover all six fields.
 */
package unnamed;

import java.math.BigDecimal;
import java.util.UUID;
import kotlin.jvm.internal.Intrinsics;

public final class SaleOverrideGrantEntity {
    public final UUID cartId;
    public final long index;
    public final String grantType;
    public final int userId;
    public final String userName;
    public final BigDecimal thresholdPercent;

    public SaleOverrideGrantEntity(UUID cartId, long index, String grantType, int userId, String userName, BigDecimal thresholdPercent) {
        // Only grantType and userName are null-checked, through getClass. equals and hashCode call
        // methods on cartId and thresholdPercent directly, so a null in either throws
        // NullPointerException there.
        grantType.getClass();
        userName.getClass();
        this.cartId = cartId;
        this.index = index;
        this.grantType = grantType;
        this.userId = userId;
        this.userName = userName;
        this.thresholdPercent = thresholdPercent;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SaleOverrideGrantEntity)) {
            return false;
        }
        SaleOverrideGrantEntity saleOverrideGrantEntity = (SaleOverrideGrantEntity) o;
        // BigDecimal.equals also compares scale, so thresholds of 1.0 and 1.00 make two records
        // unequal.
        return this.cartId.equals(saleOverrideGrantEntity.cartId) && this.index == saleOverrideGrantEntity.index && Intrinsics.areEqual(this.grantType, saleOverrideGrantEntity.grantType) && this.userId == saleOverrideGrantEntity.userId && Intrinsics.areEqual(this.userName, saleOverrideGrantEntity.userName) && this.thresholdPercent.equals(saleOverrideGrantEntity.thresholdPercent);
    }

    @Override
    public final int hashCode() {
        // The index is folded into an int as Long.hashCode does. The running sum passes through
        // HashUtil.combine with grantType and then userName, with userId added in between, and
        // thresholdPercent's hash is added last.
        return this.thresholdPercent.hashCode() + HashUtil.combine((HashUtil.combine(((this.cartId.hashCode() * 31) + ((int)(this.index ^ (this.index >>> 32)))) * 31, 31, this.grantType) + this.userId) * 31, 31, this.userName);
    }

    @Override
    public final String toString() {
        return "SaleOverrideGrantEntity(cartId=" + this.cartId + ", index=" + this.index + ", grantType=" + this.grantType + ", userId=" + this.userId + ", userName=" + this.userName + ", thresholdPercent=" + this.thresholdPercent + ')';
    }
}
