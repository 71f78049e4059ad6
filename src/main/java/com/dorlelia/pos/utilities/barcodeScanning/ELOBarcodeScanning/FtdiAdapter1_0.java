/*
 * Loads the native Ftdi_1_0 library when the class is first used.
 */
package com.dorlelia.pos.utilities.barcodeScanning.ELOBarcodeScanning;

public class FtdiAdapter1_0 {

    static {
        System.loadLibrary("Ftdi_1_0");
    }
}
