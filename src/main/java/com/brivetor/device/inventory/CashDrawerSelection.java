package com.brivetor.device.inventory;

/**
 * Holds the cash drawer selected for this device, or null if none was found.
 */
public final class CashDrawerSelection {
    /**
     * Set by platform, then replaced by the printer route when the selected printer supports
     * drawers.
     */
    public CashDrawerDevice device;
}
