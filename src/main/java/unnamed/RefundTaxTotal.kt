package unnamed

/** One tax of the sale and how much of it a refund gives back (nothing when the sale was exempt from it). */
data class RefundTaxTotal(
    @JvmField val name: String,
    @JvmField val rate: TaxRate,
    @JvmField val order: Int,
    @JvmField val amount: Money,
    @JvmField val isExempt: Boolean,
)
