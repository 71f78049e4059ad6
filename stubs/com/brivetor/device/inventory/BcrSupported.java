package com.brivetor.device.inventory;

/** Stand-in for a class of the Elo device SDK (not served by any registry), written from the calls in the tree. The barcode reader models the inventory names. */
public enum BcrSupported {
    NUMA, HONEYWELL_N3680
}
