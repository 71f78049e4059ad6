package com.dorlelia.pos.utilities.barcodeScanning;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

/**
 * ENTER_WITH_EMPTY_BUFFER lets callers tell a bare Enter apart from a completed scan.
 */
public enum HIDKeyEventInterceptor$HandleResult {
    /**
     * Scanner key consumed.
     */
    CONSUMED,

    /**
     * Enter pressed but accumulated buffer empty.
     */
    ENTER_WITH_EMPTY_BUFFER,

    /**
     * Not part of scanner input.
     */
    NOT_CONSUMED;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
