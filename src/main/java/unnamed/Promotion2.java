/*
 * Immutable pair of a computed dollar amount and a promotion id, both required to be non-null,
 * with value equality, hashing and a text form labelled Promotion.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlin.uuid.Uuid;

public final class Promotion2 {
    public final com.ionspin.kotlin.bignum.decimal.BigDecimal calculatedDollarAmount;
    public final Uuid promotionId;

    public Promotion2(com.ionspin.kotlin.bignum.decimal.BigDecimal calculatedDollarAmount, Uuid promotionId) {
        // getClass() throws NullPointerException for a null argument, so neither field can be null
        // once construction succeeds.
        calculatedDollarAmount.getClass();
        promotionId.getClass();
        this.calculatedDollarAmount = calculatedDollarAmount;
        this.promotionId = promotionId;
    }

    /**
     * Equal when both the amount and the id are equal by Intrinsics.areEqual. The amount is
     * checked first, and instanceof makes null or any other type return false.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof Promotion2)) {
            return false;
        } else {
            Promotion2 other = (Promotion2) o;
            if (!Intrinsics.areEqual(this.calculatedDollarAmount, other.calculatedDollarAmount)) {
                return false;
            } else if (!Intrinsics.areEqual(this.promotionId, other.promotionId)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // amountHash*31 + idHash uses the same field order as equals; int overflow simply wraps.
        int amountHash = this.calculatedDollarAmount.hashCode() * 31;
        int idHash = this.promotionId.hashCode();
        return amountHash + idHash;
    }

    @Override
    public final String toString() {
        return "Promotion(calculatedDollarAmount=" + this.calculatedDollarAmount + ", promotionId=" + this.promotionId + ")";
    }
}
