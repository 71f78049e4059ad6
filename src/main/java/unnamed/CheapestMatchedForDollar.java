/*
 * Immutable discount rule holding a dollar value, the TaxClass of items to match, a match count, a
 * grams-per-unit DecimalWrapper and an optional maxApplicationCount. The constructor rejects nulls
 * for the three object fields, so only maxApplicationCount may be null. equals compares all five
 * fields, and hashCode combines the same fields in the same order, so equal rules hash equally.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class CheapestMatchedForDollar extends DiscountRule {
   public final DollarValue dollarValueOfCheapest;
   public final TaxClass itemsToMatch;
   public final int numberToMatch;
   public final DecimalWrapper gramsPerMatchUnit;
   public final Integer maxApplicationCount;

   public CheapestMatchedForDollar(DollarValue dollarValueOfCheapest, TaxClass itemsToMatch, int numberToMatch, DecimalWrapper gramsPerMatchUnit, Integer maxApplicationCount) {
      super(0);
      // These three arguments are rejected when null. maxApplicationCount may be null.
      dollarValueOfCheapest.getClass();
      itemsToMatch.getClass();
      gramsPerMatchUnit.getClass();
      this.dollarValueOfCheapest = dollarValueOfCheapest;
      this.itemsToMatch = itemsToMatch;
      // numberToMatch is stored as given; zero or negative counts are not rejected here.
      this.numberToMatch = numberToMatch;
      this.gramsPerMatchUnit = gramsPerMatchUnit;
      this.maxApplicationCount = maxApplicationCount;
   }

   @Override
   public final boolean equals(Object var1) {
      if (this == var1) {
         return true;
      } else if (!(var1 instanceof CheapestMatchedForDollar)) {
         return false;
      } else {
         CheapestMatchedForDollar other = (CheapestMatchedForDollar)var1;
         // areEqual tolerates nulls, which only matters for maxApplicationCount, since the
         // constructor rejects nulls for the other object fields.
         if (!Intrinsics.areEqual(this.dollarValueOfCheapest, other.dollarValueOfCheapest)) {
            return false;
         } else if (!Intrinsics.areEqual(this.itemsToMatch, other.itemsToMatch)) {
            return false;
         } else if (this.numberToMatch != other.numberToMatch) {
            return false;
         } else if (!Intrinsics.areEqual(this.gramsPerMatchUnit, other.gramsPerMatchUnit)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.maxApplicationCount, other.maxApplicationCount);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Folds hashes a, b, n, g, c as (((a*31 + b)*31 + n)*31 + g)*31 + c, with c = 0 when there
      // is no cap. For example, a=1, b=2, n=3, g=4 and no cap gives 986110. Here a is the hash of
      // the amount's inner value.
      int result = this.dollarValueOfCheapest.value.hashCode() * 31;
      result = ((this.itemsToMatch.hashCode() + result) * 31 + this.numberToMatch) * 31;
      result = (this.gramsPerMatchUnit.hashCode() + result) * 31;
      Integer count = this.maxApplicationCount;
      return result + (count == null ? 0 : count.hashCode());
   }

   @Override
   public final String toString() {
      // Prints every field, and a missing cap prints as null.
      return "CheapestMatchedForDollar(dollarValueOfCheapest=" + this.dollarValueOfCheapest + ", itemsToMatch=" + this.itemsToMatch + ", numberToMatch=" + this.numberToMatch + ", gramsPerMatchUnit=" + this.gramsPerMatchUnit + ", maxApplicationCount=" + this.maxApplicationCount + ")";
   }
}
