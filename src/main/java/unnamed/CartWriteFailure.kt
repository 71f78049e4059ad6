package unnamed

/**
 * Why an invoice could not be built for storing (see InvoiceCommand); no caller reads its details.
 */
interface CartWriteFailure
