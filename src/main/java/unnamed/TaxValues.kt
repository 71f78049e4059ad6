package unnamed

/**
 * The cart's tax totals: one breakdown per tax, the taxed total and the exempted total.
 */
data class TaxValues(@JvmField val values: List<Any?>, @JvmField val taxed: DollarValue, @JvmField val exempt: DollarValue)
