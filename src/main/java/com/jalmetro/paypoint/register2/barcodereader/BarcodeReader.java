package com.jalmetro.paypoint.register2.barcodereader;

import android.content.Context;
import android.util.Log;

import unnamed.PeripheralController;

/**
 * Each instance creates its own PeripheralController for the given context and logs the SDK layer
 * version.
 */
public class BarcodeReader {
    public final PeripheralController peripheralController;

    public BarcodeReader(Context context) {
        this.peripheralController = new PeripheralController(context);
        Log.d("SDK_API_BCR", "SDK API's BCR layer version: 1.0.0");
    }
}
