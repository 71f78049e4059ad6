package unnamed

import com.ionspin.kotlin.bignum.decimal.BigDecimal

/**
 * The number a tax rate carries, as the receipts print it: the percentage of a percent rate (sold-at
 * or base-price), the amount of a flat rate.
 */
object TaxRateValues {
    @JvmStatic
    fun rateValue(rate: TaxRate): BigDecimal =
        when (rate) {
            is PercentTaxRate -> rate.rate
            is BasePricePercentageTax -> rate.rate
            is FlatRateTax -> rate.amount.value
            else -> throw IllegalArgumentException("Unknown tax rate: $rate")
        }

    /** The same value, under the name the e-mail receipt uses. */
    @JvmStatic
    fun valueOf(rate: TaxRate): BigDecimal = rateValue(rate)
}
