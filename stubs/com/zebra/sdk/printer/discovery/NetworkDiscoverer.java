package com.zebra.sdk.printer.discovery;

/**
 * Stand-in for a class of the Zebra Link-OS SDK (not served by any registry), written from the calls in the tree.
 * Network discovery of Zebra printers. This host has no Zebra printer on its network, so a discovery finds none
 * and finishes at once.
 */
public class NetworkDiscoverer {
    private NetworkDiscoverer() {
    }

    public static void findPrinters(DiscoveryHandler handler) throws DiscoveryException {
        handler.discoveryFinished();
    }
}
