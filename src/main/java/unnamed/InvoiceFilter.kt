package unnamed

import kotlinx.datetime.LocalDate

/**
 * Which invoices an invoice search looks up (InvoiceSource, by its InvoiceLookupMethod): those of
 * the current location, the one with a receipt number, or those of a location in a date range.
 */
sealed class InvoiceFilter

data class InvoiceLookupByLocation(@JvmField val locationId: Int) : InvoiceFilter()

data class InvoiceLookupById(@JvmField val invoiceId: String) : InvoiceFilter()

data class InvoiceLookupByDateRange(
    @JvmField val start: LocalDate,
    @JvmField val end: LocalDate,
    @JvmField val locationId: Int,
) : InvoiceFilter()
