/*
 * Wraps a multiplatform BigDecimal. equals and hashCode delegate to the wrapped value, and
 * describe builds the Quantity(value=...) text that toString returns.
 */
package unnamed;

public final class Quantity {
   public final com.ionspin.kotlin.bignum.decimal.BigDecimal value;

   public Quantity(com.ionspin.kotlin.bignum.decimal.BigDecimal value) {
      this.value = value;
   }

   public static String describe(com.ionspin.kotlin.bignum.decimal.BigDecimal value) {
      return CommonUtils3.concatDecimal("Quantity(value=", value, ")");
   }

   @Override
   public boolean equals(Object other) {
      if (other instanceof Quantity) {
         com.ionspin.kotlin.bignum.decimal.BigDecimal otherValue = ((Quantity) other).value;
         if (kotlin.jvm.internal.Intrinsics.areEqual(this.value, otherValue)) {
            return true;
         }
      }

      return false;
   }

   @Override
   public int hashCode() {
      // value is dereferenced here, so hashing needs it non-null, while equals tolerates null.
      return this.value.hashCode();
   }

   @Override
   public String toString() {
      return describe(this.value);
   }
}
