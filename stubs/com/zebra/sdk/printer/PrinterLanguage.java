package com.zebra.sdk.printer;

/** Stand-in for a class of the Zebra Link-OS SDK (not served by any registry), written from the calls in the tree. The printer control languages. */
public enum PrinterLanguage {
    ZPL,
    CPCL,
    LINE_PRINT
}
