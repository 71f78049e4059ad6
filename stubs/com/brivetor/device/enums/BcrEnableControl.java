package com.brivetor.device.enums;

/** Stand-in for a class of the Elo device SDK (not served by any registry), written from the calls in the tree. How far software can switch a barcode reader on and off. */
public enum BcrEnableControl {
    NONE,
    TOGGLE,
    FULL
}
