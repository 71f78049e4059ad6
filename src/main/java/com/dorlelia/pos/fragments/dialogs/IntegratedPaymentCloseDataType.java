/*
 * Lists five outcomes, SUCCESS, FAIL, MANUALFAIL, MANUALSUCCESS and NONE, and exposes them as a
 * Kotlin EnumEntries list built once from values().
 */
package com.dorlelia.pos.fragments.dialogs;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum IntegratedPaymentCloseDataType {
    SUCCESS,
    FAIL,
    MANUALFAIL,
    MANUALSUCCESS,
    NONE;

    public static EnumEntries<IntegratedPaymentCloseDataType> getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
