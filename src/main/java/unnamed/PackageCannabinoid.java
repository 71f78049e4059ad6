/*
 * Immutable value for a package's cannabinoid ranges: THC and CBD bounds, their unit strings and a
 * list of all cannabinoids. equals, hashCode and toString cover all seven fields in declaration
 * order, in the style of a Kotlin data class.
 */
package unnamed;

import com.ionspin.kotlin.bignum.decimal.BigDecimal;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class PackageCannabinoid {
   /**
    * The four bounds and both units may be null; equals and hashCode handle null for each of them.
    */
   public final BigDecimal minTHC;
   public final BigDecimal maxTHC;
   public final BigDecimal minCBD;
   public final BigDecimal maxCBDPercent;
   public final String THCUnit;
   public final String CBDUnit;
   /**
    * Treated as non-null: equals and hashCode call methods on it directly, so a null list throws
    * NullPointerException.
    */
   public final List allCannabinoids;

   public PackageCannabinoid(BigDecimal minTHC, BigDecimal maxTHC, BigDecimal minCBD, BigDecimal maxCBDPercent, String THCUnit, String CBDUnit, List allCannabinoids) {
      this.minTHC = minTHC;
      this.maxTHC = maxTHC;
      this.minCBD = minCBD;
      this.maxCBDPercent = maxCBDPercent;
      this.THCUnit = THCUnit;
      this.CBDUnit = CBDUnit;
      this.allCannabinoids = allCannabinoids;
   }

   @Override
   public final boolean equals(Object o) {
      if(this == o) {
         return true;
      } else if(!(o instanceof PackageCannabinoid)) {
         return false;
      } else {
         PackageCannabinoid other = (PackageCannabinoid) o;
         // Intrinsics.areEqual is null-safe, so two null fields count as equal. The checks return
         // at the first mismatch.
         if(!Intrinsics.areEqual(this.minTHC, other.minTHC)) {
            return false;
         } else if(!Intrinsics.areEqual(this.maxTHC, other.maxTHC)) {
            return false;
         } else if(!Intrinsics.areEqual(this.minCBD, other.minCBD)) {
            return false;
         } else if(!Intrinsics.areEqual(this.maxCBDPercent, other.maxCBDPercent)) {
            return false;
         } else if(!Intrinsics.areEqual(this.THCUnit, other.THCUnit)) {
            return false;
         } else if(!Intrinsics.areEqual(this.CBDUnit, other.CBDUnit)) {
            return false;
         } else {
            // Checked last, by calling equals on this list, which therefore must be non-null.
            return this.allCannabinoids.equals(other.allCannabinoids);
         }
      }
   }

   @Override
   public final int hashCode() {
      BigDecimal minTHC = this.minTHC;
      // Rolling hash with multiplier 31, where each null field adds 0. Example: when all six
      // nullable fields are null, result stays 0 and the hash is just the list's hash.
      int result = (minTHC == null ? 0 : minTHC.hashCode()) * 31;
      BigDecimal maxTHC = this.maxTHC;
      result = (result + (maxTHC == null ? 0 : maxTHC.hashCode())) * 31;
      BigDecimal minCBD = this.minCBD;
      result = (result + (minCBD == null ? 0 : minCBD.hashCode())) * 31;
      BigDecimal maxCBDPercent = this.maxCBDPercent;
      result = (result + (maxCBDPercent == null ? 0 : maxCBDPercent.hashCode())) * 31;
      String THCUnit = this.THCUnit;
      result = (result + (THCUnit == null ? 0 : THCUnit.hashCode())) * 31;
      String CBDUnit = this.CBDUnit;
      result = (result + (CBDUnit != null ? CBDUnit.hashCode() : 0)) * 31;
      // The list hash is added without a further multiply, because result already carries the
      // trailing *31.
      return this.allCannabinoids.hashCode() + result;
   }

   @Override
   public final String toString() {
      // Produces text of the form PackageCannabinoid(minTHC=..., allCannabinoids=...); null fields
      // print as "null".
      StringBuilder builder = new StringBuilder("PackageCannabinoid(minTHC=");
      builder.append(this.minTHC);
      builder.append(", maxTHC=");
      builder.append(this.maxTHC);
      builder.append(", minCBD=");
      builder.append(this.minCBD);
      builder.append(", maxCBDPercent=");
      builder.append(this.maxCBDPercent);
      builder.append(", THCUnit=");
      builder.append(this.THCUnit).append(", CBDUnit=").append(this.CBDUnit).append(", allCannabinoids=");
      return builder.append(this.allCannabinoids).append(")").toString();
   }
}
