/*
 * Value class for one match-then-other dollar-off discount rule: the constructor stores six final
 * fields and holds no discount logic. equals compares every field, hashCode folds them in the same
 * order, and toString lists them, so two rules built from equal values count as the same rule.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Once numberToMatch items meet matchConditions, a dollar amount off the cheapest other item meeting otherItemConditions; the service's MatchThenCheapestOtherForDollarOff.
 * Value type: equals, hashCode and toString cover every field.
 */
public final class MatchThenOtherDollarOffRule extends DiscountRule {
   public final DollarValue dollarOffOfOther;
   public final TaxClass otherItemConditions;
   public final TaxClass matchConditions;
   public final int numberToMatch;
   public final DecimalWrapper gramsPerMatchUnit;
   /**
    * May be null.
    */
   public final Integer maxApplicationCount;

   public MatchThenOtherDollarOffRule(DollarValue dollarOffOfOther, TaxClass otherItemConditions, TaxClass matchConditions, int numberToMatch, DecimalWrapper gramsPerMatchUnit, Integer maxApplicationCount) {
      // DiscountRule receives the fixed value 0 from this subclass; no constructor argument
      // reaches it.
      super(0);
      this.dollarOffOfOther = dollarOffOfOther;
      this.otherItemConditions = otherItemConditions;
      this.matchConditions = matchConditions;
      this.numberToMatch = numberToMatch;
      this.gramsPerMatchUnit = gramsPerMatchUnit;
      this.maxApplicationCount = maxApplicationCount;
   }

   @Override
   public final boolean equals(Object obj) {
      if (this == obj) {
         return true;
      }
      // Because the class is final, instanceof admits only this exact type, and a null obj fails
      // the test and gives false.
      if (!(obj instanceof MatchThenOtherDollarOffRule)) {
         return false;
      }
      MatchThenOtherDollarOffRule other = (MatchThenOtherDollarOffRule) obj;
      // Intrinsics.areEqual is a null-tolerant equals, so a null maxApplicationCount equals only
      // another null; numberToMatch, a primitive, is compared with ==.
      return Intrinsics.areEqual(this.dollarOffOfOther, other.dollarOffOfOther)
            && Intrinsics.areEqual(this.otherItemConditions, other.otherItemConditions)
            && Intrinsics.areEqual(this.matchConditions, other.matchConditions)
            && this.numberToMatch == other.numberToMatch
            && Intrinsics.areEqual(this.gramsPerMatchUnit, other.gramsPerMatchUnit)
            && Intrinsics.areEqual(this.maxApplicationCount, other.maxApplicationCount);
   }

   @Override
   public final int hashCode() {
      // Each step multiplies the running result by 31 and adds the next field's hash, with int
      // overflow wrapping silently: field hashes 1, 2, 3 and numberToMatch 4 give 1, then 33, then
      // 1026, then 31810.
      int result = 0;
      result = result * 31 + this.dollarOffOfOther.hashCode();
      result = result * 31 + this.otherItemConditions.hashCode();
      result = result * 31 + this.matchConditions.hashCode();
      result = result * 31 + this.numberToMatch;
      result = result * 31 + this.gramsPerMatchUnit.hashCode();
      // A null count adds 0, so two rules that differ only by both having null still hash alike,
      // as equals requires.
      result = result * 31 + (this.maxApplicationCount == null ? 0 : this.maxApplicationCount.hashCode());
      return result;
   }

   @Override
   public final String toString() {
      // Values are joined by string concatenation, so a null maxApplicationCount prints as the
      // text null.
      return "MatchThenOtherDollarOffRule(dollarOffOfOther=" + this.dollarOffOfOther + ", otherItemConditions=" + this.otherItemConditions + ", matchConditions=" + this.matchConditions + ", numberToMatch=" + this.numberToMatch + ", gramsPerMatchUnit=" + this.gramsPerMatchUnit + ", maxApplicationCount=" + this.maxApplicationCount + ")";
   }
}
