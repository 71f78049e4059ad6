package unnamed

/** The loaded invoice's header, as the sale invoice screen's count flow emits it (one class with InvoiceHeader). */
typealias InvoiceCount = InvoiceHeader
