package unnamed

/** The number of items on the invoice shown, as the invoice screen's header displays it. */
data class InvoiceCount(val count: Int)
