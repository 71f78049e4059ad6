/*
 * Two states: whether the scanner battery is charging or discharging.
 */
package com.dorlelia.pos.utilities.barcodeScanning;

public enum BarcodeScanner$BarcodeScannerBatteryChargeState {
    BarcodeScannerBatteryChargeStateCharging,
    BarcodeScannerBatteryChargeStateDischarging
}
