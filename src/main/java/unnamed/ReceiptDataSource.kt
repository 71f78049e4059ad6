package unnamed

/**
 * Marks a generator that builds receipt data from invoices (LocalReceiptGeneratorV2).
 */
interface ReceiptDataSource
