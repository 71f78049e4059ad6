package com.dorlelia.pos.utilities.barcodeScanning.ELOBarcodeScanning;

public class BarcodeReader{

    static {
        // Loaded once on first use of the class; setJNIBarCodeReader fails with
        // UnsatisfiedLinkError without it.
        System.loadLibrary("barcodereaderjni");
    }

    /**
    * This Method can be called to initialize the Barcode Reader
    */
    public native void setJNIBarCodeReader ();
}
