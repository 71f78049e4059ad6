package com.starmicronics.starioextension;

/** Stand-in for the Star Micronics StarIO Extension SDK's device listener (the vendor's SDK, served by no registry). */
public abstract class StarIoExtManagerListener {
    public void onBarcodeDataReceive(byte[] data) {
    }
}
