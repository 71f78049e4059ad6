/*
 * Immutable holder for one discount rule's six settings; it passes 0 to DiscountRule and builds
 * equality, hashing and text from every field. equals compares each object field with null-safe
 * equality and compares numberToMatch by value. In hashCode, only maxApplicationCount is treated
 * as nullable, and a null contributes 0.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class MatchThenCheapestOtherForDollar extends DiscountRule {
   public final DollarValue dollarValueOfOther;
   public final TaxClass otherItemConditions;
   public final TaxClass matchConditions;
   public final int numberToMatch;
   public final DecimalWrapper gramsPerMatchUnit;
   public final Integer maxApplicationCount;

   public MatchThenCheapestOtherForDollar(DollarValue dollarValueOfOther, TaxClass otherItemConditions, TaxClass matchConditions, int numberToMatch, DecimalWrapper gramsPerMatchUnit, Integer maxApplicationCount) {
      super(0);
      this.dollarValueOfOther = dollarValueOfOther;
      this.otherItemConditions = otherItemConditions;
      this.matchConditions = matchConditions;
      this.numberToMatch = numberToMatch;
      this.gramsPerMatchUnit = gramsPerMatchUnit;
      this.maxApplicationCount = maxApplicationCount;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof MatchThenCheapestOtherForDollar)) {
         return false;
      }
      MatchThenCheapestOtherForDollar that = (MatchThenCheapestOtherForDollar)other;
      if (!Intrinsics.areEqual(this.dollarValueOfOther, that.dollarValueOfOther)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.otherItemConditions, that.otherItemConditions)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.matchConditions, that.matchConditions)) {
         return false;
      }
      if (this.numberToMatch != that.numberToMatch) {
         return false;
      }
      if (!Intrinsics.areEqual(this.gramsPerMatchUnit, that.gramsPerMatchUnit)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.maxApplicationCount, that.maxApplicationCount)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      // Folds the six fields with a multiplier of 31 in declaration order, using the value inside
      // dollarValueOfOther rather than the object itself. If every hash is 0, numberToMatch is 2
      // and the count is null, the running value goes 2, 62, 1922. Overflow wraps silently, as int
      // arithmetic does.
      return ((((this.dollarValueOfOther.value.hashCode() * 31 + this.otherItemConditions.hashCode()) * 31 + this.matchConditions.hashCode()) * 31 + this.numberToMatch) * 31 + this.gramsPerMatchUnit.hashCode()) * 31 + (this.maxApplicationCount == null ? 0 : this.maxApplicationCount.hashCode());
   }

   @Override
   public final String toString() {
      // Lists the fields in declaration order, each through its own toString.
      return "MatchThenCheapestOtherForDollar(dollarValueOfOther=" + this.dollarValueOfOther + ", otherItemConditions=" + this.otherItemConditions + ", matchConditions=" + this.matchConditions + ", numberToMatch=" + this.numberToMatch + ", gramsPerMatchUnit=" + this.gramsPerMatchUnit + ", maxApplicationCount=" + this.maxApplicationCount + ")";
   }
}
