/*
 * Value object of a promotion entry: cart id, promotion id, name, type and the number of times
 * applied. equals, hashCode and toString cover all five fields.
 */
package unnamed;

import java.util.UUID;
import kotlin.jvm.internal.Intrinsics;

public final class V2PromotionDetailEntity {
    public final UUID cartId;
    public final String name;
    public final String type;
    public final UUID promotionId;
    public final int numberOfTimesApplied;

    /**
     * type is the last constructor parameter, although it comes third among the fields and in
     * toString.
     */
    public V2PromotionDetailEntity(UUID cartId, String name, UUID promotionId, int numberOfTimesApplied, String type) {
        this.type = type;
        this.numberOfTimesApplied = numberOfTimesApplied;
        this.cartId = cartId;
        this.name = name;
        this.promotionId = promotionId;
    }

    @Override
    public String toString() {
        return "V2PromotionDetailEntity(cartId=" + this.cartId + ", name=" + this.name + ", type=" + this.type + ", promotionId=" + this.promotionId + ", numberOfTimesApplied=" + this.numberOfTimesApplied + ")";
    }

    @Override
    public int hashCode() {
        // Combines the five fields in order with factor 31; it calls hashCode on each object
        // field, so all four must be non-null.
        return ((((((this.cartId.hashCode() * 31) + this.name.hashCode()) * 31) + this.type.hashCode()) * 31) + this.promotionId.hashCode()) * 31 + this.numberOfTimesApplied;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof V2PromotionDetailEntity)) {
            return false;
        }
        V2PromotionDetailEntity entity = (V2PromotionDetailEntity)other;
        // The two UUIDs are compared with equals on this object's value, which must be non-null;
        // name and type are compared null-safely.
        if (!this.cartId.equals(entity.cartId)) {
            return false;
        } else if (!Intrinsics.areEqual(this.name, entity.name)) {
            return false;
        } else if (!Intrinsics.areEqual(this.type, entity.type)) {
            return false;
        } else if (!this.promotionId.equals(entity.promotionId)) {
            return false;
        } else {
            return this.numberOfTimesApplied == entity.numberOfTimesApplied;
        }
    }
}
