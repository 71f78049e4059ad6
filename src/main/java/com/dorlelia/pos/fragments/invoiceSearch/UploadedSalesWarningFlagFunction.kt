/*
 * Callback that writes each new Boolean into the view model's filtersExpanded state.
 */
package com.dorlelia.pos.fragments.invoiceSearch

import unnamed.InvoiceSearchViewModel

class UploadedSalesWarningFlagFunction(private val receiver: InvoiceSearchViewModel) : (Boolean) -> Unit {
	override fun invoke(newValue: Boolean) {
		receiver.filtersExpanded.value = newValue
	}
}
