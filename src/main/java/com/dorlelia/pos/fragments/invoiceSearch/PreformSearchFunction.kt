/*
 * Adapts the fragment's preformSearch, which runs clearSearch, into a no-argument callback.
 */
package com.dorlelia.pos.fragments.invoiceSearch

import com.dorlelia.pos.fragments.invoiceSearch.InvoiceSearchFragment as InvoiceSearchContentV2

class PreformSearchFunction(private val receiver: InvoiceSearchContentV2) : () -> Unit {
	override fun invoke() {
		receiver.preformSearch()
	}
}
