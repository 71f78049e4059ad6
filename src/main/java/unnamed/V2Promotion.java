/*
 * Value that pairs a calculated dollar amount with a promotion id; equals, hashCode and toString
 * use both fields.
 */
package unnamed;

import com.ionspin.kotlin.bignum.decimal.BigDecimal;

import kotlin.uuid.Uuid;
import kotlin.jvm.internal.Intrinsics;

public final class V2Promotion {
   public final BigDecimal calculatedDollarAmount;
   public final Uuid promotionId;

   public V2Promotion(BigDecimal calculatedDollarAmount, Uuid promotionId) {
      this.calculatedDollarAmount = calculatedDollarAmount;
      this.promotionId = promotionId;
   }

   @Override
   public final boolean equals(Object o) {
      if(this == o) {
         return true;
      } else if(!(o instanceof V2Promotion)) {
         return false;
      } else {
         V2Promotion other = (V2Promotion) o;
         // The amount is compared first with the null-safe Intrinsics.areEqual, which uses
         // BigDecimal's own equals.
         if(!Intrinsics.areEqual(this.calculatedDollarAmount, other.calculatedDollarAmount)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.promotionId, other.promotionId);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Requires both fields to be non-null. The hash is the amount's hash times 31 plus the id's
      // hash.
      return this.calculatedDollarAmount.hashCode() * 31 + this.promotionId.hashCode();
   }

   @Override
   public final String toString() {
      // Produces V2Promotion(calculatedDollarAmount=..., promotionId=...), with each field in its
      // default string form.
      return "V2Promotion(calculatedDollarAmount=" + this.calculatedDollarAmount + ", promotionId=" + this.promotionId + ")";
   }
}
