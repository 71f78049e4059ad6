/*
 * Loads the native cash drawer library when the class is first used.
 */
package com.dorlelia.pos.utilities.barcodeScanning.ELOBarcodeScanning;

public class CashDrawer{

    static {
         System.loadLibrary("cashdrawerjni");
    }
}
