package com.zebra.sdk.printer.discovery;

/** Stand-in for a class of the Zebra Link-OS SDK (not served by any registry), written from the calls in the tree. Raised for a discovery packet that cannot be decoded. */
public class DiscoveryPacketDecodeException extends Exception {
    public DiscoveryPacketDecodeException(String message) {
        super(message);
    }
}
