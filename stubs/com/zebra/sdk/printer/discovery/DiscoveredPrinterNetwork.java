package com.zebra.sdk.printer.discovery;

import java.util.Map;

/** Stand-in for a class of the Zebra Link-OS SDK (not served by any registry), written from the calls in the tree. A printer found on the network; its address is the ADDRESS field of the decoded packet. */
public class DiscoveredPrinterNetwork extends DiscoveredPrinter {
    public DiscoveredPrinterNetwork(Map<String, String> discoveryDataMap) {
        super(discoveryDataMap.get("ADDRESS"), discoveryDataMap);
    }
}
