/*
 * Discount rule that passes 0 to DiscountRule's constructor and holds three final fields set once:
 * the DollarValue taken off, the BundleMatch entries a bundle must contain, and a
 * grams-per-match-unit factor.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * A dollar amount off a complete bundle, spread over its items; the service's BundleForTotalDollarOffDistributed.
 * Value type: equals, hashCode and toString cover every field.
 */
public final class BundleTotalDollarOffRule extends DiscountRule {
   /**
    * The amount removed from the bundle's combined price, as opposed to the target total that
    * BundleTotalDollarRule holds.
    */
   public final DollarValue dollarOffOfAll;
   public final List<BundleMatch> bundleItemsToMatch;
   public final DecimalWrapper gramsPerMatchUnit;

   public BundleTotalDollarOffRule(DollarValue dollarOffOfAll, List bundleItemsToMatch, DecimalWrapper gramsPerMatchUnit) {
      super(0);
      this.dollarOffOfAll = dollarOffOfAll;
      this.bundleItemsToMatch = bundleItemsToMatch;
      this.gramsPerMatchUnit = gramsPerMatchUnit;
   }

   @Override
   public final boolean equals(Object obj) {
      if (this == obj) {
         return true;
      }
      if (!(obj instanceof BundleTotalDollarOffRule)) {
         return false;
      }
      BundleTotalDollarOffRule other = (BundleTotalDollarOffRule) obj;
      // Null-tolerant field-by-field comparison. bundleItemsToMatch must match in order, because
      // List equality is positional.
      return Intrinsics.areEqual(this.dollarOffOfAll, other.dollarOffOfAll)
            && Intrinsics.areEqual(this.bundleItemsToMatch, other.bundleItemsToMatch)
            && Intrinsics.areEqual(this.gramsPerMatchUnit, other.gramsPerMatchUnit);
   }

   @Override
   public final int hashCode() {
      // Each field hash is added after multiplying by 31, and any null field throws
      // NullPointerException. Example: hashes 2, 0 and 1 give (2*31+0)*31+1 = 1923.
      int result = 0;
      result = result * 31 + this.dollarOffOfAll.hashCode();
      result = result * 31 + this.bundleItemsToMatch.hashCode();
      result = result * 31 + this.gramsPerMatchUnit.hashCode();
      return result;
   }

   @Override
   public final String toString() {
      return "BundleTotalDollarOffRule(dollarOffOfAll=" + this.dollarOffOfAll + ", bundleItemsToMatch=" + this.bundleItemsToMatch + ", gramsPerMatchUnit=" + this.gramsPerMatchUnit + ")";
   }
}
