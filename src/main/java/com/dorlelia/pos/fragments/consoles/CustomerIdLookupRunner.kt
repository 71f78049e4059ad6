/*
 * Runs a customer-ID barcode lookup. A requester gets a lookup callback bound to this fragment and
 * an intake listener, is asked to map the barcode string, and then a hardware-scan analytics event
 * is logged.
 */
package com.dorlelia.pos.fragments.consoles

import com.dorlelia.pos.barcodeScanner.CustomerIDScanRequester
import com.dorlelia.pos.utilities.analytics.AnalyticEventName
import unnamed.AnalyticEvent
import unnamed.Analytics
import unnamed.AutoSizeHelper

/**
 * Builds the barcode-requester callbacks and runs the lookup.
 */
internal suspend fun CustomersConsoleFragment.lookupCustomerId(barcodeData: String) {
    val lookupCallback = CustomerIdScanCallback(this)

    val requester = CustomerIDScanRequester().apply {
        listener = lookupCallback
        intakeListener = AutoSizeHelper(this@lookupCustomerId, 28.toByte())
    }

    // Both listeners are set in the apply block before mapping starts, so the requester has them
    // before it begins work.
    requester.mapIDBarcodeString(barcodeData, true, true, false)
    Analytics.getInstance().logEvent(AnalyticEvent(AnalyticEventName.IdBarcodeScannedFromHardware))
}
