/*
 * Outcomes of a Datacap refund lookup. Unlike the refund response status, it adds InProgress, and
 * getEntries exposes every value as Kotlin EnumEntries.
 */
package com.dorlelia.pos.salesv2.payments.models.datacap;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum DatacapRefundLookupResponseStatus {
    Approved,
    Declined,
    Failed,
    ConnectionLost,
    InProgress;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
