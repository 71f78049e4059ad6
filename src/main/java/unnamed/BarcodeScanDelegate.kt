package unnamed

/**
 * A screen's scan callbacks by barcode type under the didScan names (the invoice search's and the
 * refund console's listeners). As a BarcodeListener (the scanner controller's chain, what
 * bindLifecycle takes) it hands each decoded scan to them, without a scan action, and passes it on
 * down the chain; as a BarcodeEventListener the same callbacks answer the typed dispatch. The
 * invoice search names every typed callback didScanBarcode; the refund console names them by type
 * (didScanInvoiceBarcode, ...), which hand on to the first. A callback does nothing unless the
 * listener overrides it.
 */
interface BarcodeScanDelegate : BarcodeEventListener, BarcodeListener {
    fun didScanBarcode(barcode: RawBarcode, action: BarcodeScanAction?) {}

    fun didScanBarcode(barcode: InvoiceBarcode, action: BarcodeScanAction?) {}

    fun didScanBarcode(barcode: SkuBarcode, action: BarcodeScanAction?) {}

    fun didScanBarcode(barcode: Gs1Barcode, action: BarcodeScanAction?) {}

    fun didScanBarcode(barcode: MetrcRetailBarcode, action: BarcodeScanAction?) {}

    fun didScanBarcode(barcode: BarcodeTypeWrapper, action: BarcodeScanAction?) {}

    fun didScanInvoiceBarcode(barcode: InvoiceBarcode, action: BarcodeScanAction?) = didScanBarcode(barcode, action)

    fun didScanSkuBarcode(barcode: SkuBarcode, action: BarcodeScanAction?) = didScanBarcode(barcode, action)

    fun didScanGs1Barcode(barcode: Gs1Barcode, action: BarcodeScanAction?) = didScanBarcode(barcode, action)

    fun didScanMetrcRetailBarcode(barcode: MetrcRetailBarcode, action: BarcodeScanAction?) = didScanBarcode(barcode, action)

    fun didScanBarcodeType(barcode: BarcodeTypeWrapper, action: BarcodeScanAction?) = didScanBarcode(barcode, action)

    override fun onRawBarcode(barcode: RawBarcode, metadata: BarcodeScanAction) = didScanBarcode(barcode, metadata)

    override fun onInvoiceBarcode(barcode: InvoiceBarcode, metadata: BarcodeScanAction) = didScanInvoiceBarcode(barcode, metadata)

    override fun onSkuBarcode(barcode: SkuBarcode, metadata: BarcodeScanAction) = didScanSkuBarcode(barcode, metadata)

    override fun onGs1Barcode(barcode: Gs1Barcode, metadata: BarcodeScanAction) = didScanGs1Barcode(barcode, metadata)

    override fun onMetrcBarcode(barcode: MetrcRetailBarcode, metadata: BarcodeScanAction) = didScanMetrcRetailBarcode(barcode, metadata)

    override fun onBarcodeType(barcode: BarcodeTypeWrapper, metadata: BarcodeScanAction) = didScanBarcodeType(barcode, metadata)

    override fun onRaw(barcode: RawBarcode, next: () -> Unit) {
        didScanBarcode(barcode, null)
        next()
    }

    override fun onInvoice(barcode: InvoiceBarcode, next: () -> Unit) {
        didScanInvoiceBarcode(barcode, null)
        next()
    }

    override fun onSku(barcode: SkuBarcode, next: () -> Unit) {
        didScanSkuBarcode(barcode, null)
        next()
    }

    override fun onGs1(barcode: Gs1Barcode, next: () -> Unit) {
        didScanGs1Barcode(barcode, null)
        next()
    }

    override fun onMetrc(barcode: MetrcRetailBarcode, next: () -> Unit) {
        didScanMetrcRetailBarcode(barcode, null)
        next()
    }

    override fun onType(barcode: BarcodeTypeWrapper, next: () -> Unit) {
        didScanBarcodeType(barcode, null)
        next()
    }
}
