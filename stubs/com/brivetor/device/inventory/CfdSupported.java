package com.brivetor.device.inventory;

/** Stand-in for a class of the Elo device SDK (not served by any registry), written from the calls in the tree. The customer display models the inventory names. */
public enum CfdSupported {
    TWO_LINE
}
