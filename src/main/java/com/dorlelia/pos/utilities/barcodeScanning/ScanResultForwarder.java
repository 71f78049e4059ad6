package com.dorlelia.pos.utilities.barcodeScanning;

/**
 * Forwards scanned barcodes to the barcode scanner controller.
 */
public final class ScanResultForwarder {
    public final BarcodeScannerController scanner;

    public ScanResultForwarder(BarcodeScannerController scanner) {
        this.scanner = scanner;
    }

    /**
     * No checks happen here; the barcode passes straight to the controller's handler.
     */
    public final void forwardBarcode(String barcode) {
        scanner.forwardBarcode(barcode);
    }
}
