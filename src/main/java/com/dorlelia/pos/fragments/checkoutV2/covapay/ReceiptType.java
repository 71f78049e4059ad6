/*
 * Two receipt copies, Cardholder and Merchant; entries lists them in declaration order and is
 * built once from values() when the enum loads.
 */
package com.dorlelia.pos.fragments.checkoutV2.covapay;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ReceiptType {
    Cardholder,
    Merchant;

    private static final EnumEntries entries;

    public static EnumEntries getEntries() {
        return entries;
    }

    static {
        entries = EnumEntriesKt.enumEntries(values());
    }
}
