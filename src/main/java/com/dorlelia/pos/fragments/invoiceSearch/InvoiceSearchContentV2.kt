package com.dorlelia.pos.fragments.invoiceSearch

import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.launch

import net.elrozo.domain.common.InvoiceSearch.InvoiceLookupMethod

import unnamed.InvoiceBarcode as ScannedBarcode
import com.dorlelia.pos.fragments.invoiceSearch.InvoiceSearchFragment as InvoiceSearchContentV2

//	Automatic invoice search on the current location
fun InvoiceSearchContentV2.loadInvoices() {
	// Tied to lifecycleScope, so it is cancelled if the fragment is destroyed.
	lifecycleScope.launch {
		getViewModel().run {
			//	Enter the search screen in ByCurrentLocation mode
			lookupMethodState.value = InvoiceLookupMethod.ByCurrentLocation
			//	Load as soon as possible
			pager.setValue(createPagingFlow())
		}
	}
}

//	Searches for the invoice matching a scanned barcode
fun InvoiceSearchContentV2.didScanBarcode(barcode: ScannedBarcode) {
	lifecycleScope.launch {
		// Whitespace-only scans count as blank and start no search.
		val value = barcode.value
		//	We don't do blank strings
		if (!value.isBlank()) {
			getViewModel().run {
				//	Look up a specific invoice by its id
				lookupMethod = if (value.isBlank()) InvoiceLookupMethod.ByCurrentLocation else InvoiceLookupMethod.ByInvoiceId
				//	Search!
				invoiceNumber.value = value
				clearSearch()
			}
		}
	}
}

//	Searches with the criteria chosen on the search screen (PreformSearchFunction, its Search button): the fragment's
//	clearSearch, which makes the chosen lookup the shown one and hands the paging a new source
fun InvoiceSearchContentV2.preformSearch() = clearSearch()
