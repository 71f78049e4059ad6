package unnamed

/**
 * A scanner whose vendor utility finds the scanner itself; [opener] builds that utility, or gives
 * null when the scanner needs none.
 */
class UtilityScannerDriver(private val opener: () -> BarcodeScannerController?) : BaseScannerDriver() {
    override fun open(): BarcodeScannerController? = opener()
}
