package unnamed

/** One line of a sale to refund: the line's index on the sale and how much of it comes back. */
data class RefundLineItem(
    @JvmField val lineIndex: Int,
    @JvmField val amount: DollarValue,
)
