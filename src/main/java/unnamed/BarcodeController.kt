package unnamed

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import net.elrozo.domain.common.barcodes.BarcodeType

/**
 * The scanner as the screens see it: a screen binds a listener to its lifecycle and gets scans
 * while it is resumed, or asks which barcode types a typed text decodes as.
 */
interface BarcodeController {
    /** Adds [listener] to the chain that each decoded scan runs through, while [lifecycleOwner] is resumed. */
    fun bindLifecycle(lifecycleOwner: LifecycleOwner, listener: BarcodeListener)

    /** Decodes [barcode] as each of [types] whose mapper accepts it, in the order of [types]. */
    fun decodeBarcode(barcode: String, types: List<BarcodeType>): LinkedHashMap<BarcodeType, BarcodeBase>

    /** Each scan reaches [observer] once, as the text that was scanned. */
    fun bindLifecycle(lifecycleOwner: LifecycleOwner, observer: Observer<String>) =
        bindLifecycle(lifecycleOwner, ScannedTextListener(observer))

    /** Each scan reaches [listener] once, with every type its text decodes as. */
    fun bindLifecycle(lifecycleOwner: LifecycleOwner, listener: BarcodeScanListener) =
        bindLifecycle(lifecycleOwner, ScannedTypesListener(this, listener))

    /** The same as [bindLifecycle] with an observer. */
    fun observeScans(lifecycleOwner: LifecycleOwner, observer: Observer<String>) = bindLifecycle(lifecycleOwner, observer)

    /** The types [barcode] decodes as, among [types]. */
    fun detectBarcodeTypes(barcode: String, types: List<BarcodeType>): Map<BarcodeType, BarcodeBase> =
        decodeBarcode(barcode, types)
}

/**
 * Hands the scanned text to [observer]. A scan is dispatched once for each type it decodes as, and
 * every scan decodes as a raw barcode, so only the raw dispatch is used; the others are passed on.
 */
private class ScannedTextListener(private val observer: Observer<String>) : BarcodeListener {
    override fun onGs1(barcode: Gs1Barcode, next: () -> Unit) = next()

    override fun onInvoice(barcode: InvoiceBarcode, next: () -> Unit) = next()

    override fun onRaw(barcode: RawBarcode, next: () -> Unit) {
        observer.onChanged(barcode.rawValue)
        next()
    }

    override fun onSku(barcode: SkuBarcode, next: () -> Unit) = next()

    override fun onType(barcode: BarcodeTypeWrapper, next: () -> Unit) = next()

    override fun onMetrc(barcode: MetrcRetailBarcode, next: () -> Unit) = next()
}

/** Hands [listener] every type the scanned text decodes as, once per scan (on its raw dispatch). */
private class ScannedTypesListener(
    private val controller: BarcodeController,
    private val listener: BarcodeScanListener
) : BarcodeListener {
    override fun onGs1(barcode: Gs1Barcode, next: () -> Unit) = next()

    override fun onInvoice(barcode: InvoiceBarcode, next: () -> Unit) = next()

    override fun onRaw(barcode: RawBarcode, next: () -> Unit) {
        listener.didScanBarcode(controller.decodeBarcode(barcode.rawValue, BarcodeType.values().asList()))
        next()
    }

    override fun onSku(barcode: SkuBarcode, next: () -> Unit) = next()

    override fun onType(barcode: BarcodeTypeWrapper, next: () -> Unit) = next()

    override fun onMetrc(barcode: MetrcRetailBarcode, next: () -> Unit) = next()
}
