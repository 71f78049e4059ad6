/*
 * Singleton sort option for total THC from low to high, which passes its string resource to
 * FlagHolder. Every instance equals every other and all share one fixed hash, which fits the
 * single INSTANCE.
 */
package unnamed;

import com.dorlelia.pos.R;


public final class TotalTHCLowToHigh extends FlagHolder {
   public static final TotalTHCLowToHigh INSTANCE = new TotalTHCLowToHigh();

   private TotalTHCLowToHigh() {
      super(R.string.sales_sort_option_total_thc_low_to_high);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TotalTHCLowToHigh)) {
         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // A fixed constant, so the hash does not depend on identity and stays consistent with
      // equals.
      return -1949628697;
   }

   @Override
   public final String toString() {
      return "TotalTHCLowToHigh";
   }
}
