package unnamed

/** The invoice as a payment left it (PaymentPlanner.addPayment's event). */
data class InvoiceUpdated(@JvmField val invoice: Invoice2)
