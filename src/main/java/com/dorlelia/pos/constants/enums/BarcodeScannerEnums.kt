package com.dorlelia.pos.constants.enums

import com.dorlelia.pos.utilities.barcodeScanning.MCPrint3USBScannerUtility
import com.dorlelia.pos.utilities.socketmobilescanner.BelvoMexBarcodeScannerUtility
import unnamed.EloBarcodeScannerController
import unnamed.ScannerDriver
import unnamed.TcpScannerConfig
import unnamed.UtilityScannerDriver
import unnamed.ZebraBarcodeScanner

/**
 * The barcode scanner kinds a device can be set up with.
 */
class BarcodeScannerEnums {

    enum class BarcodeScannerModel {
        /** A Zebra scanner paired over Bluetooth. */
        ZEBRA,

        /** The scanner of a Star mC-Print3 printer, on the network. */
        MCPRINT3,

        /** A Socket Mobile scanner, through its capture SDK. */
        SOCKETMOBILECAPTURESDK,

        /** The scanner built into an Elo device. */
        ELO,

        /** A scanner that types its scans like a keyboard. */
        HID;

        /** A new driver for a scanner of this model; the caller sets its address. */
        val scanner: ScannerDriver
            get() = when (this) {
                ZEBRA -> UtilityScannerDriver { ZebraBarcodeScanner() }
                MCPRINT3 -> TcpScannerConfig()
                SOCKETMOBILECAPTURESDK -> UtilityScannerDriver { BelvoMexBarcodeScannerUtility() }
                ELO -> UtilityScannerDriver { EloBarcodeScannerController() }
                HID -> UtilityScannerDriver { null }
            }
    }
}
