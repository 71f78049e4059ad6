package unnamed

/**
 * A scanner driver with the configured scanner's address (a Bluetooth MAC address or a network
 * address), which DeviceSettings sets from the selected scanner.
 */
abstract class BaseScannerDriver : ScannerDriver {
    @JvmField
    var address: String? = null
}
