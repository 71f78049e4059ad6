package com.brivetor.device.inventory;

/**
 * Holds the barcode reader selected for this device, or null if none was found.
 */
public final class BcrSelection {
    /**
     * Stays null unless a connected USB device matches a known reader vendor id.
     */
    public BcrDevice device;
}
