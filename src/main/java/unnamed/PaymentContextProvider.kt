package unnamed

/**
 * The settings a payment is checked against before it goes on an invoice (PaymentPlanner.checkPayment),
 * read for each payment by the add-payment and gift-card payment handlers.
 */
interface PaymentContextProvider {
    fun provide(): PurchaseLimitSettings
}

/** The calculator screen's name for the payment settings source (AddPaymentToInvoiceHandler's). */
typealias IPaymentPolicy = PaymentContextProvider

/**
 * Whether a payment needs a reference: when the rule is active and limited, has a limit and
 * applies to exempt sales, a payment without a reference id is refused.
 */
data class PurchaseLimitSettings(
    @JvmField val active: Boolean,
    @JvmField val limited: Boolean,
    @JvmField val limit: DollarValue?,
    @JvmField val exempt: Boolean,
)
