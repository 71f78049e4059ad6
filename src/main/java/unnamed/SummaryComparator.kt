package unnamed

/**
 * The order of invoice summaries merged from several service calls (CovaSalesSaleSummariesProvider):
 * newest first by creation time (the service's UTC timestamps, ISO text, so text order is time
 * order), then by receipt number, so the merged list reads like one page from the service.
 */
class SummaryComparator : Comparator<InvoiceSummary> {
    override fun compare(a: InvoiceSummary, b: InvoiceSummary): Int {
        val byDate = b.createdDateUtc.orEmpty().compareTo(a.createdDateUtc.orEmpty())
        return if (byDate != 0) byDate else b.printableId.orEmpty().compareTo(a.printableId.orEmpty())
    }
}
