package unnamed

/** The loyalty points a customer loses with a refund. */
data class RefundedPoints(@JvmField val points: Long)
