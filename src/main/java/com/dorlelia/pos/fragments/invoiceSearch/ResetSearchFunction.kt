/*
 * Puts the search view model back to its defaults: no pending search, lookup by current location,
 * empty text filters, location id -1, and a fresh paging flow so the results reload.
 */
package com.dorlelia.pos.fragments.invoiceSearch

import net.elrozo.domain.common.InvoiceSearch.InvoiceLookupMethod
import com.dorlelia.pos.fragments.invoiceSearch.InvoiceSearchFragment as InvoiceSearchContentV2

class ResetSearchFunction(private val receiver: InvoiceSearchContentV2) : () -> Unit {
	override fun invoke() {
		receiver.getViewModel().run {
			searchPending.value = false
			lookupMethod = InvoiceLookupMethod.ByCurrentLocation
			lookupMethodState.value = lookupMethod
			invoiceNumber.value = ""
			customerName.value = ""
			receiptNumber.value = ""
			locationId.value = -1
			locationName.value = ""
			pager.value = createPagingFlow()
		}
	}
}
