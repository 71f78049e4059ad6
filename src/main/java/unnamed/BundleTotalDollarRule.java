/*
 * Discount rule that passes 0 to DiscountRule's constructor and holds three final fields set once:
 * the DollarValue the whole bundle costs, its BundleMatch entries and a grams-per-match-unit
 * factor.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * A complete bundle sold for one dollar total, spread over its items; the service's BundleForTotalDollarDistributed.
 * Value type: equals, hashCode and toString cover every field.
 */
public final class BundleTotalDollarRule extends DiscountRule {
   /**
    * The price of the whole bundle together, not an amount taken off; compare dollarOffOfAll in
    * BundleTotalDollarOffRule.
    */
   public final DollarValue dollarValueOfAll;
   public final List<BundleMatch> bundleItemsToMatch;
   public final DecimalWrapper gramsPerMatchUnit;

   public BundleTotalDollarRule(DollarValue dollarValueOfAll, List bundleItemsToMatch, DecimalWrapper gramsPerMatchUnit) {
      super(0);
      this.dollarValueOfAll = dollarValueOfAll;
      this.bundleItemsToMatch = bundleItemsToMatch;
      this.gramsPerMatchUnit = gramsPerMatchUnit;
   }

   @Override
   public final boolean equals(Object obj) {
      if (this == obj) {
         return true;
      }
      if (!(obj instanceof BundleTotalDollarRule)) {
         return false;
      }
      BundleTotalDollarRule other = (BundleTotalDollarRule) obj;
      // Two rules are equal only when the total, the ordered match list and the grams factor are
      // all equal. Nulls are compared without throwing.
      return Intrinsics.areEqual(this.dollarValueOfAll, other.dollarValueOfAll)
            && Intrinsics.areEqual(this.bundleItemsToMatch, other.bundleItemsToMatch)
            && Intrinsics.areEqual(this.gramsPerMatchUnit, other.gramsPerMatchUnit);
   }

   @Override
   public final int hashCode() {
      // Same 31-multiplier fold as the other bundle rules, so a null field throws
      // NullPointerException. Example: hashes 1, 1 and 1 give (1*31+1)*31+1 = 993.
      int result = 0;
      result = result * 31 + this.dollarValueOfAll.hashCode();
      result = result * 31 + this.bundleItemsToMatch.hashCode();
      result = result * 31 + this.gramsPerMatchUnit.hashCode();
      return result;
   }

   @Override
   public final String toString() {
      return "BundleTotalDollarRule(dollarValueOfAll=" + this.dollarValueOfAll + ", bundleItemsToMatch=" + this.bundleItemsToMatch + ", gramsPerMatchUnit=" + this.gramsPerMatchUnit + ")";
   }
}
