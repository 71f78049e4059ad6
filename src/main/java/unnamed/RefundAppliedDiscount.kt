package unnamed

/** An invoice-level discount of the sale and the part of it a refund takes back. */
data class RefundAppliedDiscount(@JvmField val amount: Money, @JvmField val name: String)
