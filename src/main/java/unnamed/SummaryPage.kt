package unnamed

/**
 * One page of invoice summaries. remainingInvoices is the offset the next page starts at, and 0 on
 * the last page.
 */
data class SummaryPage(
    val remainingInvoices: Int,
    val sales: List<InvoiceSummary>,
) {
    companion object {
        val EMPTY = SummaryPage(0, emptyList())
    }
}
