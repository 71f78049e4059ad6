/*
 * Singleton sort option for price high to low, carrying its string resource; equality is by type
 * and the hash is a fixed constant, which agree.
 */
package unnamed;

import com.dorlelia.pos.R;


public final class PriceHighToLowSort extends FlagHolder {
   public static final PriceHighToLowSort INSTANCE = new PriceHighToLowSort();

   private PriceHighToLowSort() {
      super(R.string.sales_sort_option_price_high_to_low);
   }

   @Override
   public final boolean equals(Object other) {
      return this == other ? true : other instanceof PriceHighToLowSort;
   }

   @Override
   public final int hashCode() {
      return 1348428973;
   }

   @Override
   public final String toString() {
      return "PriceHighToLow";
   }
}
