/*
 * Value object for a discount sale override, holding who granted it and a threshold percent, with
 * equality, hash and text all built from both.
 */
package unnamed;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class DiscountSaleOverride extends SaleOverride {
  public final BatchHeader grantedBy;
    public final com.ionspin.kotlin.bignum.decimal.BigDecimal thresholdPercent;

   public DiscountSaleOverride(BatchHeader grantedBy, com.ionspin.kotlin.bignum.decimal.BigDecimal thresholdPercent) {
      this.grantedBy = grantedBy;
        // The threshold is required; passing null throws NullPointerException here.
        Objects.requireNonNull(thresholdPercent);
      this.thresholdPercent = thresholdPercent;
   }

   @Override
   public final BatchHeader getGrantedBy() {
      return this.grantedBy;
   }

   /**
    * The same instance is equal at once; otherwise both grantedBy and thresholdPercent must match.
    */
   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof DiscountSaleOverride)) {
            return false;
         }

         DiscountSaleOverride that = (DiscountSaleOverride)other;
         if (!this.grantedBy.equals(that.grantedBy)) {
            return false;
         }

         if (!Intrinsics.areEqual(this.thresholdPercent, that.thresholdPercent)) {
            return false;
         }
      }

      return true;
   }

   /**
    * Combines grantedBy times 31 with the threshold hash, covering exactly the fields equals
    * compares.
    */
   @Override
   public final int hashCode() {
      return this.grantedBy.hashCode()*31 + this.thresholdPercent.hashCode();
   }

   @Override
   public final String toString() {
      return "DiscountSaleOverride(grantedBy=" + this.grantedBy + ", thresholdPercent=" + this.thresholdPercent+")";
   }
}
