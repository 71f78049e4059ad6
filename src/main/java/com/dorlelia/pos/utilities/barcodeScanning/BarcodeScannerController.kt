package com.dorlelia.pos.utilities.barcodeScanning

import unnamed.ScannerUtility

class BarcodeScannerController {
    private var running = false

    private suspend fun onResume() {
        initializeScanner()
    }

    // The forwarder is registered only once; later calls just reset the scanner
    private suspend fun registerListener(scannerUtility: ScannerUtility) {
        scannerUtility.reset()
        if (running) return
        scannerUtility.awaitResult()
        scannerUtility.setListener(ScanResultForwarder(this))
        running = true
    }

    /**
     * Barcode data is trimmed before handling, so surrounding whitespace never reaches handleScan.
     */
    fun forwardBarcode(barcodeData: String) = ::handleScan.invoke(barcodeData.trim())
}
