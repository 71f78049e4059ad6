/*
 * Lists payment integration kinds, including Unknown, and exposes them in declaration order as
 * Kotlin EnumEntries through getEntries.
 */
package com.dorlelia.pos.salesv2.payments;

import kotlin.enums.EnumEntries;

public enum CovaPayIntegrationType {
    Unknown,
    Adyen,
    Datacap,
    Breeo,
    TFI;

    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
