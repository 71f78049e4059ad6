package com.brivetor.device.inventory;

/**
 * Holds the printer selected for this device, or null if none was found.
 */
public final class PrinterSelection {
    /**
     * Public and mutable. Preset for some platforms and overwritten by each USB printer match.
     */
    public PrinterDevice device;
}
