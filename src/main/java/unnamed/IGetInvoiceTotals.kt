package unnamed

/**
 * The checkout calculator's invoice totals (an invoice's total, paid and balance), which its
 * injector takes from the graph's invoiceTotalsProvider: InvoiceCalculations. The calculator only
 * holds it: no member of it is called through this type.
 */
interface IGetInvoiceTotals
