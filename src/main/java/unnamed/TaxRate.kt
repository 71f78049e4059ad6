package unnamed

import com.ionspin.kotlin.bignum.decimal.BigDecimal

/**
 * How a tax is charged: a percentage of the sold-at price, a percentage of the base price-list price,
 * or a flat amount.
 */
abstract class TaxRate

/** A tax charged as a percentage of the sold-at price. */
data class PercentTaxRate(@JvmField val rate: BigDecimal) : TaxRate()

/** A tax charged as a percentage of the product's base price-list price. */
data class BasePricePercentageTax(@JvmField val rate: BigDecimal) : TaxRate()

/** A tax charged as a flat amount. */
data class FlatRateTax(@JvmField val amount: Money) : TaxRate()
