package unnamed

/**
 * The scanned barcode a scan listener's didScanBarcode hands on (the refund console's listener takes it as
 * RawBarcode): RawBarcode under the name the gift card balance dialog's compiled scan action imports.
 */
typealias Barcode = RawBarcode
