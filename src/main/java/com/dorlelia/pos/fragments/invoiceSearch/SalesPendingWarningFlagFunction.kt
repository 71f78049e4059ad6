/*
 * Callback that writes each new Boolean into the view model's refreshing state.
 */
package com.dorlelia.pos.fragments.invoiceSearch

import unnamed.InvoiceSearchViewModel

class SalesPendingWarningFlagFunction(private val receiver: InvoiceSearchViewModel) : (Boolean) -> Unit {
	override fun invoke(newValue: Boolean) {
		receiver.refreshing.value = newValue
	}
}
