package com.zebra.sdk.printer;

import com.zebra.sdk.comm.ConnectionException;
import com.zebra.sdk.graphics.ZebraImageI;

/** Stand-in for a class of the Zebra Link-OS SDK (not served by any registry), written from the calls in the tree. A printer reached through a connection. */
public interface ZebraPrinter {
    PrinterStatus getCurrentStatus() throws ConnectionException;

    void printImage(ZebraImageI image, int x, int y, int width, int height, boolean insideFormat) throws ConnectionException;
}
