package unnamed

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import net.elrozo.domain.common.barcodes.BarcodeType

/**
 * The scanner as the screens see it: a screen binds a listener to its lifecycle and gets scans
 * while it is resumed, or asks which barcode types a typed text decodes as.
 */
interface BarcodeController {
    /** Each scan reaches [observer] as its text while [lifecycleOwner] is resumed. */
    fun bindLifecycle(lifecycleOwner: LifecycleOwner, observer: Observer<String>)

    /** Each scan reaches [listener] with every type it decoded as, while [lifecycleOwner] is resumed. */
    fun bindLifecycle(lifecycleOwner: LifecycleOwner, listener: BarcodeScanListener)

    /** The same as [bindLifecycle] with an observer. */
    fun observeScans(lifecycleOwner: LifecycleOwner, observer: Observer<String>) = bindLifecycle(lifecycleOwner, observer)

    /** Decodes [barcode] as each of [types] that can parse it, in the order of [types]. */
    fun detectBarcodeTypes(barcode: String, types: List<BarcodeType>): Map<BarcodeType, BarcodeBase>
}
