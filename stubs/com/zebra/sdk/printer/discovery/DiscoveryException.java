package com.zebra.sdk.printer.discovery;

/** Stand-in for a class of the Zebra Link-OS SDK (not served by any registry), written from the calls in the tree. Raised when a discovery cannot start. */
public class DiscoveryException extends Exception {
    public DiscoveryException(String message) {
        super(message);
    }
}
