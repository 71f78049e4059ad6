/*
 * Lists two dialog states, Creating and Recovering, and exposes them as a Kotlin EnumEntries list
 * built once from values().
 */
package com.dorlelia.pos.fragments.dialogs;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum IntegratedPaymentDialogUIState {
    Creating,
    Recovering;

    public static EnumEntries<IntegratedPaymentDialogUIState> getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
