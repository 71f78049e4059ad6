/*
 * Lists how far an order has been confirmed, from needing no confirmation through partial and full
 * confirmation to being skipped.
 */
package com.dorlelia.pos.gateways.orders;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum OrderConfirmationState {
    ConfirmationUnneccesary,
    Unconfirmed,
    Partially_confirmed,
    Confirmed,
    Skipped;

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
