/*
 * Wraps the fragment's originalInvoiceListener as a function object that forwards each completed
 * invoice to it unchanged.
 */
package com.dorlelia.pos.fragments.salesV2

import unnamed.CompletedInvoice

class OriginalInvoiceFunction(private val fragment: ViewSaleInvoiceFragmentV2) : (CompletedInvoice) -> Unit {

    override fun invoke(invoice: CompletedInvoice) {
        fragment.originalInvoiceListener(invoice)
    }
}
