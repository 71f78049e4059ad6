/*
 * The two outcomes a gift card response maps to; getEntries exposes the constants in declaration
 * order as a Kotlin EnumEntries list.
 */
package com.dorlelia.pos.models.PSG;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum GiftCardResult {
    Successful,
    Error;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
