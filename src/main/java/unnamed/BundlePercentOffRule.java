/*
 * Discount rule that passes 0 to DiscountRule's constructor and holds three final fields set once:
 * the percentage, the BundleMatch entries the bundle consists of, and a grams-per-match-unit
 * factor.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * A percentage off every item of a complete bundle (one bundle match per part of it); the service's BundleForPercentOff.
 * Value type: equals, hashCode and toString cover every field.
 */
public final class BundlePercentOffRule extends DiscountRule {
   /**
    * A bignum BigDecimal, not java.math; BigDecimalConversions converts it when a java.math value
    * is needed.
    */
   public final com.ionspin.kotlin.bignum.decimal.BigDecimal percentOffOfAll;
   public final List<BundleMatch> bundleItemsToMatch;
   public final DecimalWrapper gramsPerMatchUnit;

   public BundlePercentOffRule(com.ionspin.kotlin.bignum.decimal.BigDecimal percentOffOfAll, List bundleItemsToMatch, DecimalWrapper gramsPerMatchUnit) {
      super(0);
      this.percentOffOfAll = percentOffOfAll;
      this.bundleItemsToMatch = bundleItemsToMatch;
      this.gramsPerMatchUnit = gramsPerMatchUnit;
   }

   @Override
   public final boolean equals(Object obj) {
      if (this == obj) {
         return true;
      }
      if (!(obj instanceof BundlePercentOffRule)) {
         return false;
      }
      BundlePercentOffRule other = (BundlePercentOffRule) obj;
      // Intrinsics.areEqual tolerates nulls, so two null fields compare equal. The lists compare
      // element by element through BundleMatch.equals, in order.
      return Intrinsics.areEqual(this.percentOffOfAll, other.percentOffOfAll)
            && Intrinsics.areEqual(this.bundleItemsToMatch, other.bundleItemsToMatch)
            && Intrinsics.areEqual(this.gramsPerMatchUnit, other.gramsPerMatchUnit);
   }

   @Override
   public final int hashCode() {
      int result = 0;
      // Starts at 0 and folds each field in with factor 31. Unlike equals, a null field throws
      // NullPointerException here. Example: field hashes 1, 2 and 3 give (1*31+2)*31+3 = 1026.
      result = result * 31 + this.percentOffOfAll.hashCode();
      result = result * 31 + this.bundleItemsToMatch.hashCode();
      result = result * 31 + this.gramsPerMatchUnit.hashCode();
      return result;
   }

   @Override
   public final String toString() {
      return "BundlePercentOffRule(percentOffOfAll=" + this.percentOffOfAll + ", bundleItemsToMatch=" + this.bundleItemsToMatch + ", gramsPerMatchUnit=" + this.gramsPerMatchUnit + ")";
   }
}
