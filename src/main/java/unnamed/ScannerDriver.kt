package unnamed

/**
 * How the device reaches its configured barcode scanner (DeviceSettings.getScanner): open gives the
 * vendor's scanner utility that delivers the scans, or null for a scanner that needs none (a HID
 * scanner types its scans like a keyboard).
 */
interface ScannerDriver {
    fun open(): BarcodeScannerController?
}
