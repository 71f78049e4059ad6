package unnamed

/**
 * A screen's handler of decoded scans in BarcodeScannerController's chain: each method gets one
 * decoded barcode and [next], which passes it on to the listeners after this one; a listener that
 * does not call [next] keeps the barcode from them. The lifecycle observer calls it
 * BarcodeScannerListener.
 */
interface BarcodeListener {
    fun onGs1(barcode: Gs1Barcode, next: () -> Unit)

    fun onInvoice(barcode: InvoiceBarcode, next: () -> Unit)

    fun onRaw(barcode: RawBarcode, next: () -> Unit)

    fun onSku(barcode: SkuBarcode, next: () -> Unit)

    fun onType(barcode: BarcodeTypeWrapper, next: () -> Unit)

    fun onMetrc(barcode: MetrcRetailBarcode, next: () -> Unit)
}
