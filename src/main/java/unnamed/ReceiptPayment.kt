package unnamed

/**
 * One payment line of a printed receipt (InvoiceReceiptData.payments), as SaleReceiptPrinter prints
 * it: the payment method's name, the amount paid, the tip on it (null when none), the card shown
 * (masked where the card is the store's own) and the card approval code.
 * LocalReceiptGeneratorV2 builds it from each invoice, cart or refund payment.
 */
data class ReceiptPayment(
    @JvmField val name: String,
    @JvmField val amount: DollarValue,
    @JvmField val tip: DollarValue?,
    @JvmField val paymentMethod: String?,
    @JvmField val approvalNumber: String?,
)
