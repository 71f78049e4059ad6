/*
 * Two-valued enum, Held or NoHold; getEntries() returns one shared list built once from values().
 */
package net.elrozo.domain.order.models;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum HoldStatus {
    Held,
    NoHold;


    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
