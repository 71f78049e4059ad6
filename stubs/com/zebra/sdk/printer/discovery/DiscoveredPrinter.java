package com.zebra.sdk.printer.discovery;

import java.util.Map;

/** Stand-in for a class of the Zebra Link-OS SDK (not served by any registry), written from the calls in the tree. A printer found by discovery: its address and the fields its discovery answer held. */
public abstract class DiscoveredPrinter {
    public final String address;
    private final Map<String, String> discoveryDataMap;

    protected DiscoveredPrinter(String address, Map<String, String> discoveryDataMap) {
        this.address = address;
        this.discoveryDataMap = discoveryDataMap;
    }

    public Map<String, String> getDiscoveryDataMap() {
        return discoveryDataMap;
    }
}
