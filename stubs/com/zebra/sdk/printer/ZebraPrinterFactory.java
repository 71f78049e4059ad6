package com.zebra.sdk.printer;

import com.zebra.sdk.comm.Connection;
import com.zebra.sdk.comm.ConnectionException;

/** Stand-in for a class of the Zebra Link-OS SDK (not served by any registry), written from the calls in the tree. Finds the printer behind a connection; with no printer reachable here it always fails. */
public class ZebraPrinterFactory {
    public static ZebraPrinter getInstance(Connection connection) throws ConnectionException, ZebraPrinterLanguageUnknownException {
        throw new ConnectionException("No Zebra printer is connected");
    }
}
