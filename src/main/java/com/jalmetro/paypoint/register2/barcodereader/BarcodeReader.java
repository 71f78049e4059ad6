/*
 * Creates a peripheral controller for the given context when constructed and logs the SDK layer
 * version; it keeps no other state.
 */
package com.jalmetro.paypoint.register2.barcodereader;

import android.content.Context;
import android.util.Log;

import unnamed.EloPeripheralController;

public class BarcodeReader {
    public final EloPeripheralController peripheralController;

    public BarcodeReader(Context context) {
        this.peripheralController = new EloPeripheralController(context);
        Log.d("SDK_API_BCR", "SDK API's BCR layer version: 1.0.0");
    }
}
