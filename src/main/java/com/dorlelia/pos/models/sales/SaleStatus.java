/*
 * Two sale states, with getEntries returning a cached EnumEntries list of the values.
 */
package com.dorlelia.pos.models.sales;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum SaleStatus {
    Confirmed,
    PaidAndAwaitingCompletion;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
