package unnamed

/**
 * An earlier refund of a completed invoice (one entry of CompletedInvoice.refunds): the lines it
 * refunded. The refund item list subtracts their quantities from each sale line's refundable
 * quantity.
 */
data class PartialRefund(@JvmField val lineItems: List<RefundedLineItem>)
