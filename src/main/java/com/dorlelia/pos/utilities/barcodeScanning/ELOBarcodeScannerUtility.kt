package com.dorlelia.pos.utilities.barcodeScanning

import unnamed.CheckoutSupportUtils
import unnamed.Charsets2
import unnamed.ExecutorHolder2

class ELOBarcodeScannerUtility {
    private val listeners = ArrayList<ScanResultForwarder>()
    private suspend fun onBytesReceived(bytes: ByteArray) {
        // Raw scanner bytes are decoded with Charsets2.DEFAULT.
        val barcodeData = String(bytes, Charsets2.DEFAULT)
        notifyListeners(barcodeData)
    }
    private suspend fun notifyListeners(barcodeData: String) {
        // Listeners run on the main executor in the order they were added.
        CheckoutSupportUtils.withContext(ExecutorHolder2.main) {
            listeners.forEach { it.forwardBarcode(barcodeData) }
        }
    }
}
