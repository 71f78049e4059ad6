/*
 * Immutable value holding a tax breakdown, a tax name and two exemption flags; equality, hash code
 * and text are built from all four fields.
 */
package unnamed;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class TaxDisplayData {
   public final TaxBreakdown calculatedTax;
   public final String taxName;
   public final boolean isExempt;
   public final boolean isExemptable;

   public TaxDisplayData(TaxBreakdown calculatedTax, String taxName, boolean isExempt, boolean isExemptable) {
      this.calculatedTax = calculatedTax;
      // A null taxName throws NullPointerException here, so equals and hashCode can use it without
      // a null check.
      Objects.requireNonNull(taxName);
      this.taxName = taxName;
      this.isExempt = isExempt;
      this.isExemptable = isExemptable;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         if (other instanceof TaxDisplayData) {
            TaxDisplayData that = (TaxDisplayData)other;
            // calculatedTax has no null check, but both this line and hashCode call methods on it
            // directly, so it must be non-null.
            if (this.calculatedTax.equals(that.calculatedTax) && Intrinsics.areEqual(this.taxName, that.taxName) && this.isExempt == that.isExempt && this.isExemptable == that.isExemptable) {
               return true;
            }
         }

         return false;
      }
   }

   public int hashCode() {
      int result = this.calculatedTax.hashCode();
      result = 31 * result + this.taxName.hashCode();
      // The booleans are mixed in as 1231 for true and 1237 for false, the same values
      // Boolean.hashCode returns.
      result = 31 * result + (this.isExempt ? 1231 : 1237);
      return 31 * result + (this.isExemptable ? 1231 : 1237);
   }

   public String toString() {
      return "TaxDisplayData(calculatedTax=" + this.calculatedTax + ", taxName=" + this.taxName + ", isExempt=" + this.isExempt + ", isExemptable=" + this.isExemptable + ")";
   }
}
