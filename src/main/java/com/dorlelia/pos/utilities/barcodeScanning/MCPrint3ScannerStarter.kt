/*
 * Opens a barcode-reader-only Star IO connection to the configured TCP scanner on a background
 * dispatcher, storing the manager on the owner and wiring the owner's status and connection
 * listeners.
 */
package com.dorlelia.pos.utilities.barcodeScanning

import com.dorlelia.pos.POSApplication
import com.starmicronics.starioextension.StarIoExtManager
import kotlinx.coroutines.withContext
import unnamed.AppContext
import unnamed.ExecutorHolder2
import unnamed.TcpScannerConfig

class MCPrint3ScannerStarter(private val owner: MCPrint3USBScannerUtility) {
    suspend operator fun invoke() {
        withContext(ExecutorHolder2.dispatcher) {
            val deviceSettings = AppContext.deviceSettings
            // Non-TCP scanner settings leave the owner's manager untouched.
            if (deviceSettings.scanner is TcpScannerConfig) {
                val scanner = deviceSettings.scanner as TcpScannerConfig
                owner.starManager = StarIoExtManager(StarIoExtManager.Type.OnlyBarcodeReader, "TCP:${scanner.address}", "", 10000, POSApplication.getInstance().mainActivity)
                owner.starManager?.also {
                    it.setListener(owner.statusListener)
                }
                // Connecting after the status listener is set lets it receive events from this
                // connection.
                owner.starManager?.connect(owner.connectionListener)
            }
        }
    }
}
