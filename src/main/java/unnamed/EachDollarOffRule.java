/*
 * Holds one dollar-off-each discount rule as an immutable value object for whatever applies
 * discount rules. The constructor passes 0 to DiscountRule and stores the four fields once.
 * Equals, hashCode and toString each walk the same four fields in declaration order, so rules with
 * equal parts compare equal and land in the same hash bucket.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * A dollar amount off each matched item, the items measured in gramsPerMatchUnit; the service's EachMatchedDollarOff.
 * Value type: equals, hashCode and toString cover every field.
 */
public final class EachDollarOffRule extends DiscountRule {
   public final DollarValue dollarOffOfEach;
   public final TaxClass itemsToMatch;
   public final DecimalWrapper gramsPerMatchUnit;
   /**
    * May be null.
    */
   public final Integer maxApplicationCount;

   public EachDollarOffRule(DollarValue dollarOffOfEach, TaxClass itemsToMatch, DecimalWrapper gramsPerMatchUnit, Integer maxApplicationCount) {
      super(0);
      this.dollarOffOfEach = dollarOffOfEach;
      this.itemsToMatch = itemsToMatch;
      this.gramsPerMatchUnit = gramsPerMatchUnit;
      this.maxApplicationCount = maxApplicationCount;
   }

   @Override
   public final boolean equals(Object obj) {
      if (this == obj) {
         return true;
      }
      if (!(obj instanceof EachDollarOffRule)) {
         return false;
      }
      EachDollarOffRule other = (EachDollarOffRule) obj;
      // Intrinsics.areEqual treats two nulls as equal, so two rules that both have no application
      // limit still match.
      return Intrinsics.areEqual(this.dollarOffOfEach, other.dollarOffOfEach)
            && Intrinsics.areEqual(this.itemsToMatch, other.itemsToMatch)
            && Intrinsics.areEqual(this.gramsPerMatchUnit, other.gramsPerMatchUnit)
            && Intrinsics.areEqual(this.maxApplicationCount, other.maxApplicationCount);
   }

   @Override
   public final int hashCode() {
      // The hash folds from 0 with a multiplier of 31: hash codes 1, 2 and 3 with a null limit
      // give ((1*31 + 2)*31 + 3)*31 + 0 = 31806. Only the limit is null-checked, so the other
      // three fields must be non-null.
      int result = 0;
      result = result * 31 + this.dollarOffOfEach.hashCode();
      result = result * 31 + this.itemsToMatch.hashCode();
      result = result * 31 + this.gramsPerMatchUnit.hashCode();
      result = result * 31 + (this.maxApplicationCount == null ? 0 : this.maxApplicationCount.hashCode());
      return result;
   }

   @Override
   public final String toString() {
      return "EachDollarOffRule(dollarOffOfEach=" + this.dollarOffOfEach + ", itemsToMatch=" + this.itemsToMatch + ", gramsPerMatchUnit=" + this.gramsPerMatchUnit + ", maxApplicationCount=" + this.maxApplicationCount + ")";
   }
}
