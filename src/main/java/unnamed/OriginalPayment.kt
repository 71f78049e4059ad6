package unnamed

/**
 * One payment of the invoice being refunded, as the refund calculation lists it: what kind of
 * payment it was ([state]), the method it was taken with, and how much of it can still be refunded.
 * The detail fields carry the references a purchase-order, on-account or invoice payment was
 * recorded with.
 */
data class OriginalPayment(
    @JvmField val state: ParserState2,
    @JvmField val amount: DollarValue,
    @JvmField val maxNegativeTransactionAmount: DollarValue?,
    @JvmField val paymentMethodId: Int = 0,
    @JvmField val paymentMethodName: String = "",
    @JvmField val originalInvoicePaymentIndex: Int = 0,
    @JvmField val detailOne: String? = null,
    @JvmField val detailTwo: String? = null,
    @JvmField val detailThree: String? = null,
    /** Set when a legacy integrated payment is mapped onto the enabled CovaPay method. */
    @JvmField val paymentType: PaymentType? = null
) {
    /** The name shown beside the payment. */
    @JvmField
    val methodLabel: String = paymentMethodName
}
