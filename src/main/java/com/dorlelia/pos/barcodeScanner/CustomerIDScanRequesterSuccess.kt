/*
 * Handles a successful ID scan. It finds a CRM handler for the scanned string and queries it, maps
 * the barcode string, then pushes an analytics event.
 */
package com.dorlelia.pos.barcodeScanner

import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.exceptions.IdentificationParseFailedException
import com.dorlelia.pos.utilities.analytics.AnalyticEventName

import unnamed.Analytics
import unnamed.AnalyticEvent
import unnamed.SalesServiceLocator
import net.elrozo.domain.covaresult.map

private suspend fun CustomerIDScanRequester.scanSuccess(
    returnValue: String,
    shouldFilterGenericMapper: Boolean,
    callback: CustomerIDScanCallback
) {
    try {
        val handlerChain = (POSApplication.getInstance().appGraph as SalesServiceLocator).handlerChainProvider.get()
        handlerChain.findHandler(returnValue, shouldFilterGenericMapper)
            .map { crmCustomerHandler ->
                crmCustomerHandler.query(returnValue)
            }
        // Runs after the handler query. An IdentificationParseFailedException from any step jumps
        // to the catch, so the analytics event is pushed only for scans that map.
        mapIDBarcodeString(returnValue, deleteAfterScanningID = false, true, shouldFilterGenericMapper)
        Analytics.getInstance().push(
            AnalyticEvent(
                AnalyticEventName.IdBarcodeScannedFromSoftware,
            )
        )
    } catch (e: IdentificationParseFailedException) {
        // Only parse failures go to the callback; any other exception reaches the caller.
        callback.onScanError(e)
    }
}
