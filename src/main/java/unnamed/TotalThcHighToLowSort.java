package unnamed;

import com.dorlelia.pos.R;

/**
 * A singleton product sort option labelled by the total-THC high-to-low string resource. equals
 * accepts any instance of this type, hashCode is a fixed constant, and toString gives
 * "TotalTHCHighToLow".
 */
public final class TotalThcHighToLowSort extends ProductSortOption {
 public static final TotalThcHighToLowSort INSTANCE = new TotalThcHighToLowSort();

 private TotalThcHighToLowSort() {
  super(R.string.sales_sort_option_total_thc_high_to_low);
 }

 @Override
 public final boolean equals(Object obj) {
  if (this == obj) {
   return true;
  }
  return obj instanceof TotalThcHighToLowSort;
 }

 @Override
 public final int hashCode() {
  return -1648080371;
 }

 public final String toString() {
  return "TotalTHCHighToLow";
 }
}
