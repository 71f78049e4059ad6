/*
 * Turns raw scanner bytes into UTF-8 text and calls forwardBarcode on every registered
 * ScanResultForwarder, in the order they were added, on the main executor.
 */
package com.dorlelia.pos.utilities.barcodeScanning

import kotlinx.coroutines.withContext
import kotlin.text.Charsets
import unnamed.ExecutorHolder2

class ELOBarcodeScannerUtility {
    private val listeners = ArrayList<ScanResultForwarder>()
    @JvmName("onBytesReceived")
    internal suspend fun onBytesReceived(bytes: ByteArray) {
        // Invalid UTF-8 sequences become replacement characters rather than failing.
        val barcodeData = String(bytes, Charsets.UTF_8)
        notifyListeners(barcodeData)
    }
    private suspend fun notifyListeners(barcodeData: String) {
        withContext(ExecutorHolder2.main) {
            listeners.forEach { it.forwardBarcode(barcodeData) }
        }
    }

    fun setListener(scanResultForwarder: ScanResultForwarder) {
        // No duplicate check: a forwarder added twice gets each barcode twice.
        listeners.add(scanResultForwarder)
    }
}
