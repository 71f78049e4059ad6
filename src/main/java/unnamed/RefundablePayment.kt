package unnamed

/**
 * The original payment a CovaPay refund goes back to: its payment method and the amount first
 * taken on it.
 */
data class RefundablePayment(
    @JvmField val paymentMethodId: Int,
    @JvmField val paymentMethodDescription: String,
    @JvmField val originalAmount: DollarValue?,
)
