package com.dorlelia.pos.salesv2.carts.alpineIqLoyalty;

import kotlin.enums.EnumEntries;

/**
 * Indicates the direction of change for expected points.
 */
public enum ExpectedPointsDirection {
    Increase,
    Decrease,
    None;

    /**
     * Built once from values(), so getEntries hands back the same list on every call.
     */
    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
