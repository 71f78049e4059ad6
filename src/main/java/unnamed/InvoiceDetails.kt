package unnamed

/** What the sale invoice screen shows: the loaded completed invoice. */
data class InvoiceDetails(val invoice: CompletedInvoice)
