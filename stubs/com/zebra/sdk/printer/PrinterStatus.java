package com.zebra.sdk.printer;

/** Stand-in for a class of the Zebra Link-OS SDK (not served by any registry), written from the calls in the tree. The state a printer reports. */
public class PrinterStatus {
    public boolean isReadyToPrint;
    public boolean isHeadOpen;
    public boolean isPaused;
    public boolean isPaperOut;
    public int labelLengthInDots;
}
