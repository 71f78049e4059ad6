/*
 * Switches invoice search to the current location by resetting paging, clearing the shown records
 * and searching from offset zero. It then shows the location's name and stores its id.
 */
package com.dorlelia.pos.fragments.content

import net.elrozo.domain.common.InvoiceSearch.InvoiceLookupMethod
import unnamed.AppContainer

internal fun InvoiceSearchContent.loadInvoicesByCurrentLocation() {
    resetSkip()
    viewModel.records.k(emptyList())
    invoiceLookupMethod = InvoiceLookupMethod.ByCurrentLocation
    searchForItems(skip = 0)
    // The !! throws if no current location is set, so the search has already started by then.
    autoCompleteLocation.text = AppContainer.getInstance().currentLocation?.Name!!
    locationId = AppContainer.getInstance().currentLocation?.Id!!
    notifyChange()
}
