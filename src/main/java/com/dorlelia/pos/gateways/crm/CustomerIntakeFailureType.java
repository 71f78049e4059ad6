/*
 * Separates a general intake failure from the user cancelling the intake dialog.
 */
package com.dorlelia.pos.gateways.crm;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum CustomerIntakeFailureType {
    Failure,
    Cancelled;

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
