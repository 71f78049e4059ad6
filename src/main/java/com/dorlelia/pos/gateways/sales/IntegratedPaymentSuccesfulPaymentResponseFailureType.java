/*
 * Enumerates four failure outcomes: declined, cancelled, failed, or an unexpected response.
 * getEntries returns a Kotlin entries list built once at class load.
 */
package com.dorlelia.pos.gateways.sales;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum IntegratedPaymentSuccesfulPaymentResponseFailureType {
    Declined,
    Cancelled,
    Failed,
    UnexpectedResponse;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
