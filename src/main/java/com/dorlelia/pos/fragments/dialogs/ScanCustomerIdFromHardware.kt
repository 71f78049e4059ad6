/*
 * Sets the scanner's callbacks with no cancel handler, then maps the hardware barcode string and
 * passes each scanned model to handleIdScanSuccess. Afterwards the scan is recorded as an
 * analytics event.
 */
package com.dorlelia.pos.fragments.dialogs

import com.dorlelia.pos.barcodeScanner.CustomerIDScanRequester
import com.dorlelia.pos.utilities.analytics.AnalyticEventName

import unnamed.Analytics
import unnamed.AnalyticEvent

internal suspend fun EditCustomerFragment.scanCustomerIdFromHardware(barcodeData: String) {
  val scanner = CustomerIDScanRequester()
  scanner.onScanned = { model -> handleIdScanSuccess(model) }
  scanner.onScanCancelled = null
  scanner.mapIDBarcodeString(barcodeData, true, false, false)
  Analytics.getInstance().registerEvent(AnalyticEvent(AnalyticEventName.IdBarcodeScannedFromHardware))
}
