package com.zebra.sdk.device;

/** Stand-in for a class of the Zebra Link-OS SDK (not served by any registry), written from the calls in the tree. Raised for a drive or alert the printer cannot take. */
public class ZebraIllegalArgumentException extends Exception {
    public ZebraIllegalArgumentException(String message) {
        super(message);
    }
}
