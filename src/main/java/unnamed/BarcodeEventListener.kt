package unnamed

/**
 * A screen's listener for decoded scans, one callback per barcode type with the scan's action.
 * Its implementers name the callbacks two ways (CustomerBarcodeScanListener: onBarcodeScanned,
 * onGs1BarcodeScanned, ...; content.BarcodeScanListener: onRawBarcode, onGs1Barcode, ...): a scan
 * is delivered through the first names, which hand on to the second, so either implementer gets
 * it; a type a listener does not handle is ignored.
 */
interface BarcodeEventListener {
    fun onBarcodeScanned(barcode: RawBarcode, action: BarcodeScanAction) = onRawBarcode(barcode, action)

    fun onGs1BarcodeScanned(barcode: Gs1Barcode, action: BarcodeScanAction) = onGs1Barcode(barcode, action)

    fun onInvoiceBarcodeScanned(barcode: InvoiceBarcode, action: BarcodeScanAction) = onInvoiceBarcode(barcode, action)

    fun onMetrcRetailBarcodeScanned(barcode: MetrcRetailBarcode, action: BarcodeScanAction) = onMetrcBarcode(barcode, action)

    fun onSkuBarcodeScanned(barcode: SkuBarcode, action: BarcodeScanAction) = onSkuBarcode(barcode, action)

    fun onWrappedBarcodeScanned(barcode: BarcodeTypeWrapper, action: BarcodeScanAction) = onBarcodeType(barcode, action)

    fun onRawBarcode(barcode: RawBarcode, metadata: BarcodeScanAction) {}

    fun onGs1Barcode(barcode: Gs1Barcode, metadata: BarcodeScanAction) {}

    fun onInvoiceBarcode(barcode: InvoiceBarcode, metadata: BarcodeScanAction) {}

    fun onMetrcBarcode(barcode: MetrcRetailBarcode, metadata: BarcodeScanAction) {}

    fun onSkuBarcode(barcode: SkuBarcode, metadata: BarcodeScanAction) {}

    fun onBarcodeType(barcode: BarcodeTypeWrapper, metadata: BarcodeScanAction) {}
}
