package unnamed

import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.exceptions.POSException
import com.dorlelia.pos.utilities.barcodeScanning.BarcodeScannerController
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The app's barcode scanner as the scanner settings screen names it (BarcodeScannerActions, after a
 * new scanner is saved): restart() lets go of the scanner that the graph's barcode controller holds
 * and opens the one the device settings now select, as MainActivity does after the scanner activity
 * comes back (running and scanner cleared, then initializeScanner on the main dispatcher; a scanner
 * failure is only printed).
 */
class BarcodeScannerService private constructor() {

    companion object {
        private val instance = BarcodeScannerService()

        fun getInstance(): BarcodeScannerService = instance
    }

    fun restart() {
        val controller = (POSApplication.getInstance().appGraph as SalesServiceLocator).barcodeControllerProvider.get() as BarcodeScannerController
        POSApplication.getInstance().applicationScope.launch(Dispatchers.Main) {
            try {
                controller.run {
                    scanner?.stop()
                    running = false
                    scanner = null
                }
                controller.initializeScanner()
            } catch (ex: POSException) {
                ex.printStackTrace()
            }
        }
    }
}
