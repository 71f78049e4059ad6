/*
 * Value holding a discount amount and a nullable reason UUID, compared, hashed and printed by
 * both. discountAmount must be non-null, since equals and hashCode call into it.
 */
package unnamed;

import kotlin.uuid.Uuid;

public final class CartDiscount {
   public final DollarValue discountAmount;
   public final Uuid discountReason;

   public CartDiscount(DollarValue discountAmount, Uuid discountReason) {
      this.discountAmount = discountAmount;
      this.discountReason = discountReason;
   }

   @Override
   public final boolean equals(Object that) {
      if (this == that) return true;
      if (!(that instanceof CartDiscount)) return false;
      CartDiscount other = (CartDiscount) that;
      if (!this.discountAmount.equals(other.discountAmount)) return false;
      Uuid otherReason = other.discountReason;
      Uuid reason = this.discountReason;
      // A null reason equals only another null reason.
      if (reason == null) return otherReason == null;
      if (otherReason == null) return false;
      return reason.equals(otherReason);
   }

   @Override
   public final int hashCode() {
      // Hashes the amount's inner value rather than the wrapper, times 31, then adds the reason's
      // hash, or 0 when the reason is null.
      int result = this.discountAmount.value.hashCode() * 31;
      Uuid reason = this.discountReason;
      return result + (reason == null ? 0 : reason.hashCode());
   }

   @Override
   public final String toString() {
      Uuid reason = this.discountReason;
      // A non-null reason is printed through UuidFormatter instead of the UUID's own text.
      String reasonText = reason == null ? "null" : UuidFormatter.format(reason);
      return "Cart(discountAmount=" + this.discountAmount + ", discountReason=" + reasonText + ")";
   }
}
