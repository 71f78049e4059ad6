/*
 * Value object for one required override grant, keyed by cart id, index and grant type, with
 * equality over all three, a matching hash and a readable text form.
 */
package unnamed;

import java.util.UUID;
import kotlin.jvm.internal.Intrinsics;

public final class SaleOverrideGrantRequiredEntity {
    public final UUID cartId;
    public final long index;
    public final String grantType;

    public SaleOverrideGrantRequiredEntity(UUID cartId, long index, String grantType) {
        this.cartId = cartId;
        this.index = index;
        this.grantType = grantType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SaleOverrideGrantRequiredEntity) {
                SaleOverrideGrantRequiredEntity other = (SaleOverrideGrantRequiredEntity) obj;
                // cartId is compared with equals and so must be non-null; the grantType comparison
                // also accepts two nulls.
                if (this.cartId.equals(other.cartId) && this.index == other.index && Intrinsics.areEqual(this.grantType, other.grantType)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the parts with the usual factor 31; the index is folded as its high half xor
        // its low half, so index 5 contributes 5.
        int hashCode = ((this.cartId.hashCode() * 31) + ((int) ((this.index >>> 32) ^ this.index))) * 31;
        return hashCode + this.grantType.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("SaleOverrideGrantRequiredEntity(cartId=");
        sb.append(this.cartId);
        sb.append(", index=");
        sb.append(this.index);
        // The grant type part and the closing parenthesis are handed to
        // MessageFormatter.finishMessage to complete the text.
        return MessageFormatter.finishMessage(sb, ", grantType=", this.grantType, ")");
    }
}
