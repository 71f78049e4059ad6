/*
 * Immutable promotion line made of a required name and an optional discount amount, with value
 * equality, hashing and text over both fields.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class PromotionRow {
    public final com.ionspin.kotlin.bignum.decimal.BigDecimal discountAmount;
    public final String name;

    public PromotionRow(com.ionspin.kotlin.bignum.decimal.BigDecimal discountAmount, String name) {
        // Only the name is checked; discountAmount may be null, which hashCode maps to 0 and
        // toString prints as null.
        name.getClass();
        this.name = name;
        this.discountAmount = discountAmount;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PromotionRow)) {
            return false;
        }
        PromotionRow promotionRow = (PromotionRow) obj;
        // Fields compare with null-aware equality, so two rows that both lack an amount can still
        // be equal.
        if (!Intrinsics.areEqual(this.name, promotionRow.name) || !Intrinsics.areEqual(this.discountAmount, promotionRow.discountAmount)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The hash is name hash times 31 plus the amount hash, or 0 with no amount: name hash 2
        // and no amount gives 62.
        int hashCode = this.name.hashCode() * 31;
        com.ionspin.kotlin.bignum.decimal.BigDecimal amount = this.discountAmount;
        return hashCode + (amount == null ? 0 : amount.hashCode());
    }

    public final String toString() {
        return "PromotionRow(name=" + this.name + ", discountAmount=" + this.discountAmount + ")";
    }
}
