package unnamed

import com.dorlelia.pos.utilities.barcodeScanning.MCPrint3USBScannerUtility

/**
 * A scanner on a Star mC-Print3, reached over the network at [address] (MCPrint3ScannerStarter
 * opens "TCP:" + address).
 */
class TcpScannerConfig : BaseScannerDriver() {
    override fun open(): BarcodeScannerController = MCPrint3USBScannerUtility()
}
