/*
 * Merges freshly queried unvalidated sale invoice summaries into a caller's invoice list. The
 * filter's subtype selects the repository query, fresh entries that duplicate validated ones are
 * pruned, and the rest go at the front of a copy of the list. The handler receives the pruned
 * fresh set before the merged copy is returned.
 */
package net.elrozo.domain.common.InvoiceSearch

import com.dorlelia.pos.fragments.invoiceSearch.UnvalidatedInvoicesHandler
import unnamed.InvoiceLookupByDateRange
import unnamed.InvoiceFilter
import unnamed.InvoiceRepository
import unnamed.InvoiceSummary
import unnamed.InvoiceLookupById
import unnamed.InvoiceLookupByLocation

object InvoiceLookupMerger {


    suspend fun addUnvalidatedToInvoiceList(
        list: MutableList<InvoiceSummary>,
        provider: InvoiceRepository,
        filter: InvoiceFilter,
        handler: UnvalidatedInvoicesHandler
    ): List<InvoiceSummary> {

        val unvalidatedInvoices = when (filter) {
            is InvoiceLookupByLocation -> provider.getUnvalidatedSaleInvoiceSummaries()
            is InvoiceLookupByDateRange ->
                provider.findUnvalidatedSaleInvoiceSummariesByDateRangeForLocation(
                    filter.start,
                    filter.end,
                    filter.locationId
                )

            is InvoiceLookupById -> provider.findUnvalidatedSaleInvoiceSummariesByReceiptNumber(filter.invoiceId)
        }.toMutableList()

        // Keyed by printable id; when several unvalidated entries share an id, only the last one
        // is kept here, so only that one can be removed.
        val unvalidationMap = HashMap<String, InvoiceSummary>()

        // Drop unvalidated entries that are already present as validated invoices
        unvalidatedInvoices.associateByTo(destination = unvalidationMap, keySelector = { it.printableId }).also {
            if (unvalidatedInvoices.isNotEmpty()) {
                list.forEach {
                    if (!it.isUnvalidatedSummary) {
                        if(unvalidationMap.containsKey(it.printableId))
                            unvalidatedInvoices.remove(unvalidationMap.getValue(it.printableId))
                    }
                }
            }
        }

        val resultList = list.toMutableList()

        // Replace the leading unvalidated entries with the freshly loaded ones
        while (resultList.isNotEmpty() && resultList.first().isUnvalidatedSummary) {
            // Only a leading run is stripped; unvalidated entries after the first validated one
            // remain in place.
            resultList.removeAt(0)
        }

        resultList.addAll(0, unvalidatedInvoices)

        handler.invoke(unvalidatedInvoices)

        return resultList
    }
}
