package com.zebra.sdk.comm;

/** Stand-in for a class of the Zebra Link-OS SDK (not served by any registry), written from the calls in the tree. Raised when the printer connection fails. */
public class ConnectionException extends Exception {
    public ConnectionException(String message) {
        super(message);
    }
}
