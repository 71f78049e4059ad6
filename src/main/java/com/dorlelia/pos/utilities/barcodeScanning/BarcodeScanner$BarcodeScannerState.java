/*
 * Four scanner states: enabled, disabled, error, or still connecting.
 */
package com.dorlelia.pos.utilities.barcodeScanning;

public enum BarcodeScanner$BarcodeScannerState {
    BarcodeScannerStateEnabled,
    BarcodeScannerStateDisabled,
    BarcodeScannerStateError,
    BarcodeScannerStateConnecting
}
