/*
 * Immutable value holding a list of product conditions as one TaxClass variant, passing 0 to the
 * base constructor. Equality, hashing and toString depend only on that list.
 */
package unnamed;

import java.util.ArrayList;

public final class AnyOfConditions extends TaxClass {
   public final ArrayList productConditions;

   public AnyOfConditions(ArrayList productConditions) {
      super(0);
      this.productConditions = productConditions;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AnyOfConditions)) {
         return false;
      } else {
         AnyOfConditions that = (AnyOfConditions)other;
         // Null-safe comparison that falls through to ArrayList.equals, so two instances with
         // equal elements in the same order are equal even when the lists are different objects.
         return kotlin.jvm.internal.Intrinsics.areEqual(this.productConditions, that.productConditions);
      }
   }

   @Override
   public final int hashCode() {
      return this.productConditions.hashCode();
   }

   @Override
   public final String toString() {
      return "AnyOf(productConditions=" + this.productConditions + ")";
   }
}
