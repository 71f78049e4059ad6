package com.brivetor.device.inventory;

/** Stand-in for a class of the Elo device SDK (not served by any registry), written from the calls in the tree. The cash drawer models the inventory names. */
public enum CashDrawerSupported {
    GENERIC
}
