package unnamed

/** What the sale invoice screen shows about the loaded invoice. */
data class InvoiceDetails(val itemCount: Int)
