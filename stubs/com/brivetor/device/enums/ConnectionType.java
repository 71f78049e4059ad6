package com.brivetor.device.enums;

/** Stand-in for a class of the Elo device SDK (not served by any registry), written from the calls in the tree. How a peripheral is attached. */
public enum ConnectionType {
    SERIAL,
    USB
}
