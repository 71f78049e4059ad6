/*
 * Enumerates five type tags (String, Int, Double, Float, Boolean); getEntries returns them in
 * declaration order as an EnumEntries list built once.
 */
package com.dorlelia.pos.utilities.analytics;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum CovaAnalyticsAttributeType {
    String,
    Int,
    Double,
    Float,
    Boolean;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
