package unnamed

import net.elrozo.domain.common.barcodes.BarcodeType

/** Receives every type a scan decoded as, keyed by type; null when nothing was decoded. */
interface BarcodeScanListener {
    fun didScanBarcode(barcodes: Map<BarcodeType, BarcodeBase>?)
}
