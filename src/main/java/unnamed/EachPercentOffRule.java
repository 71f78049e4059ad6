/*
 * Holds one percent-off-each discount rule as an immutable value object. The constructor passes 0
 * to DiscountRule and stores the three fields. Equals, hashCode and toString use the same fields
 * in declaration order, so rules with equal parts compare and hash alike.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * A percentage off each matched item, applied at most maxApplicationCount times (null: no limit); the service's EachMatchedPercentOff.
 * Value type: equals, hashCode and toString cover every field.
 */
public final class EachPercentOffRule extends DiscountRule {
   /**
    * hashCode dereferences this field and itemsToMatch without a null check, so both must be
    * non-null.
    */
   public final com.ionspin.kotlin.bignum.decimal.BigDecimal percentOffOfEach;
   public final TaxClass itemsToMatch;
   /**
    * May be null.
    */
   public final Integer maxApplicationCount;

   public EachPercentOffRule(com.ionspin.kotlin.bignum.decimal.BigDecimal percentOffOfEach, TaxClass itemsToMatch, Integer maxApplicationCount) {
      super(0);
      this.percentOffOfEach = percentOffOfEach;
      this.itemsToMatch = itemsToMatch;
      this.maxApplicationCount = maxApplicationCount;
   }

   @Override
   public final boolean equals(Object obj) {
      if (this == obj) {
         return true;
      }
      if (!(obj instanceof EachPercentOffRule)) {
         return false;
      }
      EachPercentOffRule other = (EachPercentOffRule) obj;
      // A null limit equals only another null limit.
      return Intrinsics.areEqual(this.percentOffOfEach, other.percentOffOfEach)
            && Intrinsics.areEqual(this.itemsToMatch, other.itemsToMatch)
            && Intrinsics.areEqual(this.maxApplicationCount, other.maxApplicationCount);
   }

   @Override
   public final int hashCode() {
      // With hash codes 1 and 2 and a null limit, the result is ((0*31 + 1)*31 + 2)*31 + 0 = 1023.
      int result = 0;
      result = result * 31 + this.percentOffOfEach.hashCode();
      result = result * 31 + this.itemsToMatch.hashCode();
      result = result * 31 + (this.maxApplicationCount == null ? 0 : this.maxApplicationCount.hashCode());
      return result;
   }

   @Override
   public final String toString() {
      return "EachPercentOffRule(percentOffOfEach=" + this.percentOffOfEach + ", itemsToMatch=" + this.itemsToMatch + ", maxApplicationCount=" + this.maxApplicationCount + ")";
   }
}
