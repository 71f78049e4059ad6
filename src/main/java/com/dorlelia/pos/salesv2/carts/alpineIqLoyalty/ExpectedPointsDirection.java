package com.dorlelia.pos.salesv2.carts.alpineIqLoyalty;

import unnamed.EnumEntryList;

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
    private static final EnumEntryList $ENTRIES = kotlin.enums.a.a(values());

    public static EnumEntryList getEntries() {
        return $ENTRIES;
    }
}
