/*
 * Outcomes of a Datacap refund request, from Approved through ConnectionLost, exposed in
 * declaration order as Kotlin EnumEntries by getEntries.
 */
package com.dorlelia.pos.salesv2.payments.models.datacap;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum DatacapRefundResponseStatus {
    Approved,
    Declined,
    Failed,
    ConnectionLost;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
