package unnamed

/**
 * The cart's tax totals: one breakdown per tax, the taxed total and the exempted total.
 */
data class TaxValues(@JvmField val values: List<Any?>, @JvmField val taxed: DollarValue, @JvmField val exempt: DollarValue) {
    /** The exempted total under the name the checkout list reads (CheckoutScreenContent; the receipts' tax exemption total). */
    @JvmField val total: DollarValue = exempt
}
