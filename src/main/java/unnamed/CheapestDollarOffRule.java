/*
 * Holds the settings of a cheapest-item dollar-off promotion as an immutable value for the
 * discount rules: the amount, the product condition to match, the match count, the grams per match
 * unit and an optional cap on how often it applies.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * A dollar amount off the cheapest of numberToMatch matched items; the service's CheapestMatchedForDollarOff.
 * Value type: equals, hashCode and toString cover every field.
 */
public final class CheapestDollarOffRule extends DiscountRule {
   public final DollarValue dollarOffOfCheapest;
   public final TaxClass itemsToMatch;
   public final int numberToMatch;
   public final DecimalWrapper gramsPerMatchUnit;
   /**
    * May be null.
    */
   public final Integer maxApplicationCount;

   public CheapestDollarOffRule(DollarValue dollarOffOfCheapest, TaxClass itemsToMatch, int numberToMatch, DecimalWrapper gramsPerMatchUnit, Integer maxApplicationCount) {
      super(0);
      this.dollarOffOfCheapest = dollarOffOfCheapest;
      this.itemsToMatch = itemsToMatch;
      this.numberToMatch = numberToMatch;
      this.gramsPerMatchUnit = gramsPerMatchUnit;
      this.maxApplicationCount = maxApplicationCount;
   }

   @Override
   public final boolean equals(Object obj) {
      if (this == obj) {
         return true;
      }
      if (!(obj instanceof CheapestDollarOffRule)) {
         return false;
      }
      CheapestDollarOffRule other = (CheapestDollarOffRule) obj;
      // Intrinsics.areEqual compares the object fields null-safely; the match count compares by
      // value.
      return Intrinsics.areEqual(this.dollarOffOfCheapest, other.dollarOffOfCheapest)
            && Intrinsics.areEqual(this.itemsToMatch, other.itemsToMatch)
            && this.numberToMatch == other.numberToMatch
            && Intrinsics.areEqual(this.gramsPerMatchUnit, other.gramsPerMatchUnit)
            && Intrinsics.areEqual(this.maxApplicationCount, other.maxApplicationCount);
   }

   @Override
   public final int hashCode() {
      // Each field is folded in as result * 31 + its hash, starting at 0: with field hashes 1, 2,
      // a count of 3, 4 and a null cap, the result is ((((1*31+2)*31+3)*31+4)*31+0) = 986110.
      int result = 0;
      result = result * 31 + this.dollarOffOfCheapest.hashCode();
      result = result * 31 + this.itemsToMatch.hashCode();
      result = result * 31 + this.numberToMatch;
      result = result * 31 + this.gramsPerMatchUnit.hashCode();
      // A missing cap adds 0, matching the null-safe comparison of the cap in equals.
      result = result * 31 + (this.maxApplicationCount == null ? 0 : this.maxApplicationCount.hashCode());
      return result;
   }

   @Override
   public final String toString() {
      // The printed form lists all five fields in declaration order.
      return "CheapestDollarOffRule(dollarOffOfCheapest=" + this.dollarOffOfCheapest + ", itemsToMatch=" + this.itemsToMatch + ", numberToMatch=" + this.numberToMatch + ", gramsPerMatchUnit=" + this.gramsPerMatchUnit + ", maxApplicationCount=" + this.maxApplicationCount + ")";
   }
}
