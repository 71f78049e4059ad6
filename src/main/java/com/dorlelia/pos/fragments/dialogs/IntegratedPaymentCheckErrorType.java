/*
 * Lists two error kinds, Unknown and Failure, and exposes them as a Kotlin EnumEntries list built
 * once from values().
 */
package com.dorlelia.pos.fragments.dialogs;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum IntegratedPaymentCheckErrorType {
    Unknown,
    Failure;

    public static EnumEntries<IntegratedPaymentCheckErrorType> getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
