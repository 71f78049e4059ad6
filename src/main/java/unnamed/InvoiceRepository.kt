package unnamed

import kotlinx.datetime.LocalDate

/**
 * The sale invoices not yet validated by the server (still in the outbox), as summaries for the
 * invoice search: all of them, those of a location in a date range, or those with a receipt number
 * (see InvoiceLookupMerger).
 */
interface InvoiceRepository {
    suspend fun getUnvalidatedSaleInvoiceSummaries(): List<InvoiceSummary>

    suspend fun findUnvalidatedSaleInvoiceSummariesByDateRangeForLocation(start: LocalDate, end: LocalDate, locationId: Int): List<InvoiceSummary>

    suspend fun findUnvalidatedSaleInvoiceSummariesByReceiptNumber(receiptNumber: String): List<InvoiceSummary>
}
