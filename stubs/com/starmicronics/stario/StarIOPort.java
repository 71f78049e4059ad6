package com.starmicronics.stario;

import java.util.ArrayList;

/**
 * Stand-in for the Star Micronics StarIO SDK's port (the vendor's SDK, served by no registry),
 * written from the calls in the tree. This host has no Star printer on Bluetooth, USB or the
 * network, so a search finds none; an unknown target is refused as the SDK does.
 */
public class StarIOPort {
    public static ArrayList<PortInfo> searchPrinter(String target) throws StarIOPortException {
        if (!target.startsWith("BT:") && !target.startsWith("TCP:") && !target.startsWith("USB:")) {
            throw new StarIOPortException("invalid target: " + target);
        }
        return new ArrayList<>();
    }

    /**
     * Opens the printer at portName. No printer can be reached from this host, so the port is
     * refused as the SDK refuses a printer that does not answer.
     */
    public static StarIOPort getPort(String portName, String portSettings, int timeoutMillis) throws StarIOPortException {
        throw new StarIOPortException("Failed to open port: " + portName);
    }

    /** Sends data to the printer. */
    public void writePort(byte[] data, int offset, int size) throws StarIOPortException {
        throw new StarIOPortException("port is not open");
    }

    /** Closes a port opened by getPort. */
    public static void releasePort(StarIOPort port) throws StarIOPortException {
    }
}
