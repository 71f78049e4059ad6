package com.brivetor.device.enums;

/** Stand-in for a class of the Elo device SDK (not served by any registry), written from the calls in the tree. Whether a peripheral is enabled. */
public enum Status {
    ENABLED,
    DISABLED
}
