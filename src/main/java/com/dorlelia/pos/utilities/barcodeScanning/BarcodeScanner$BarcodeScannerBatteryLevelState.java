/*
 * Two states: whether the scanner battery level is below or above a threshold.
 */
package com.dorlelia.pos.utilities.barcodeScanning;

public enum BarcodeScanner$BarcodeScannerBatteryLevelState {
    BarcodeScannerBatteryLevelStateIsBelowThreshold,
    BarcodeScannerBatteryLevelStateIsAboveThreshold
}
