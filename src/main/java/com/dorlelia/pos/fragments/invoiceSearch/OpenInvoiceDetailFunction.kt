/*
 * Opens a chosen invoice in the parent lookup console after clearing the console's back stack; the
 * parent must be an InvoiceLookupConsoleFragment, or the cast throws.
 */
package com.dorlelia.pos.fragments.invoiceSearch

import com.dorlelia.pos.fragments.consoles.InvoiceLookupConsoleFragment

import unnamed.InvoiceSummary
import com.dorlelia.pos.fragments.invoiceSearch.InvoiceSearchFragment as InvoiceSearchContentV2

class OpenInvoiceDetailFunction(private val receiver: InvoiceSearchContentV2) : (InvoiceSummary) -> Unit {
	override fun invoke(invoice: InvoiceSummary) {
		synchronized(receiver) {
			(receiver.requireParentFragment() as InvoiceLookupConsoleFragment).run {
				clearConsoleBackStack()
				showInvoice(invoice, true)
			}
		}
	}
}
