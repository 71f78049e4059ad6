package com.dorlelia.pos.utilities.barcodeScanning.ELOBarcodeScanning;

/**
 * Loads the native library for the secondary customer facing display (CFD).
 */
public class CFD {
    static {
        // Runs on first use of CFD; a missing library throws UnsatisfiedLinkError.
        System.loadLibrary("cfdjni");
    }
}
