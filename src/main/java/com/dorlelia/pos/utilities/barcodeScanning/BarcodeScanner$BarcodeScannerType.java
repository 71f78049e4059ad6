/*
 * Scanner kinds: a not-set value, BelvoMex, Ingenico and camera.
 */
package com.dorlelia.pos.utilities.barcodeScanning;

public enum BarcodeScanner$BarcodeScannerType {
    RQBarcodeScannerTypeNotSet,
    RQBarcodeScannerTypeBelvoMex,
    RQBarcodeScannerTypeIngenico,
    RQBarcodeScannerTypeCamera
}
