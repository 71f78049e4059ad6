package unnamed

/**
 * An original payment of the sale that a refund can go back to: its kind, payment method, the amount
 * first taken and what of it can still be refunded, the method's refund limit (null when the method is
 * not known here), its position among the sale's payments and the card and reference details.
 */
data class RefundCalculationPayment(
    @JvmField val kind: RefundPaymentKind,
    @JvmField val mappedPaymentMethodId: Int,
    @JvmField val paymentMethodName: String,
    @JvmField val originalAmount: Money,
    @JvmField val availableAmount: Money,
    @JvmField val amountLimit: Money?,
    @JvmField val originalPaymentIndex: Int,
    @JvmField val cardType: String?,
    @JvmField val last4Digits: String?,
    @JvmField val reference: String?,
)
