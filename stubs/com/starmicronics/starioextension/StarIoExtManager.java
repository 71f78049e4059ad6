package com.starmicronics.starioextension;

import android.content.Context;

/**
 * Stand-in for the Star Micronics StarIO Extension SDK's device manager (the vendor's SDK, served
 * by no registry), written from the calls in the tree. No Star device can be reached from this
 * host, so every connect reports failure to its callback.
 */
public class StarIoExtManager {
    /** The SDK's result code for a port that could not be opened. */
    public static final int FAILURE = -1;

    public enum Type {
        Standard,
        WithBarcodeReader,
        OnlyBarcodeReader
    }

    private StarIoExtManagerListener listener;

    public StarIoExtManager(Type type, String portName, String portSettings, int timeout, Context context) {
    }

    public void setListener(StarIoExtManagerListener listener) {
        this.listener = listener;
    }

    public void connect(IConnectionCallback callback) {
        if (callback != null) {
            callback.onConnected(false, FAILURE);
        }
    }
}
