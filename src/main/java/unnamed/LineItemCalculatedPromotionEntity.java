package unnamed;

import java.math.BigDecimal;
import java.util.UUID;

/**
 * Value record tying one promotion's discount to a line item at a given index. Equality and hash
 * code both use all four fields.
 */
public final class LineItemCalculatedPromotionEntity {
    public final String lineItemId;
    public final int index;
    public final UUID promotionId;
    public final BigDecimal discountAmount;

    /**
     * The arguments arrive as index, id, promotion and amount, not in field order; only the id is
     * checked for null here.
     */
    public LineItemCalculatedPromotionEntity(int i, String str, UUID uuid, BigDecimal bigDecimal) {
        str.getClass();
        this.lineItemId = str;
        this.index = i;
        this.promotionId = uuid;
        this.discountAmount = bigDecimal;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // BigDecimal.equals also compares scale, so amounts 1.0 and 1.00 make two entities
            // unequal.
            return (obj instanceof LineItemCalculatedPromotionEntity) && kotlin.jvm.internal.Intrinsics.areEqual(this.lineItemId, ((LineItemCalculatedPromotionEntity) obj).lineItemId) && this.index == ((LineItemCalculatedPromotionEntity) obj).index && this.promotionId.equals(((LineItemCalculatedPromotionEntity) obj).promotionId) && this.discountAmount.equals(((LineItemCalculatedPromotionEntity) obj).discountAmount);
        }
        return true;
    }

    public final int hashCode() {
        // The seed passed to hashUuidWith is (idHash * 31 + index) * 31; an id hash of 5 with
        // index 2 gives (155 + 2) * 31 = 4867, and the amount's hash is added to the result.
        return this.discountAmount.hashCode() + ((MiscUtils.hashUuidWith(this.promotionId, ((this.lineItemId.hashCode() * 31) + this.index) * 31, 31)));
    }

    public final String toString() {
        return "LineItemCalculatedPromotionEntity(lineItemId=" + this.lineItemId + ", index=" + this.index + ", promotionId=" + this.promotionId + ", discountAmount=" + this.discountAmount + ")";
    }
}
