/*
 * Puts unvalidated invoices at the front of a copy of the summaries, after removing any earlier
 * unvalidated entries, and publishes the result to viewModel.records.
 */
package com.dorlelia.pos.fragments.content

import unnamed.InvoiceSummary

private fun InvoiceSearchContent.applyUnvalidatedInvoices(
    invoiceSummaries: List<InvoiceSummary>,
    unvalidatedInvoiceSummaryList: List<InvoiceSummary>,
) {
    invoiceSummaries.toMutableList().apply {
        clearOutPreviousUnvalidatedInvoicesInList(this)
        addAll(0, unvalidatedInvoiceSummaryList)
        viewModel.records.k(this)
    }
}
