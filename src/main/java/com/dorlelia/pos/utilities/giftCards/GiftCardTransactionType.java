/*
 * Names the two kinds of gift card transaction, Activation and Reload, and exposes them as a
 * Kotlin EnumEntries list built once from values().
 */
package com.dorlelia.pos.utilities.giftCards;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum GiftCardTransactionType
{
    Activation, Reload;

    public static EnumEntries<GiftCardTransactionType> getEntries()
    {
        return entries;
    }

    private static final EnumEntries<GiftCardTransactionType> entries = EnumEntriesKt.enumEntries(values());
}
