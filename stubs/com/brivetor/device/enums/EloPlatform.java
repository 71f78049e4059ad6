package com.brivetor.device.enums;

/** Stand-in for a class of the Elo device SDK (not served by any registry), written from the calls in the tree. The Elo hardware platforms the code tells apart. */
public enum EloPlatform {
    I_SERIES_1,
    I_SERIES_2,
    PUCK,
    PAYPOINT_1,
    PAYPOINT_REFRESH,
    PAYPOINT_2,
    AECM
}
