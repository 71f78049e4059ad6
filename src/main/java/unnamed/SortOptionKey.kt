package unnamed

import com.dorlelia.pos.R

/**
 * The sort choices of the product library's sort popup, each labelled by a string resource. Name
 * and CBD keys without "Reversed" sort ascending; Price, THC and Total THC keys without "Reversed"
 * sort descending (highest first).
 */
enum class SortOptionKey(val titleRes: Int) {
    Name(R.string.sales_sort_option_name_a_to_z),
    NameReversed(R.string.sales_sort_option_name_z_to_a),
    Price(R.string.sales_sort_option_price_high_to_low),
    PriceReversed(R.string.sales_sort_option_price_low_to_high),
    ThcPercentage(R.string.sales_sort_option_thc_high_to_low),
    ThcPercentageReversed(R.string.sales_sort_option_thc_low_to_high),
    TotalThcPercentage(R.string.sales_sort_option_total_thc_high_to_low),
    TotalThcPercentageReversed(R.string.sales_sort_option_total_thc_low_to_high),
    CbdPercentage(R.string.sales_sort_option_cbd_low_to_high),
    CbdPercentageReversed(R.string.sales_sort_option_cbd_high_to_low);

    companion object {
        /** Every key, in the order the popup lists them. */
        val all: List<SortOptionKey> = entries
    }
}
