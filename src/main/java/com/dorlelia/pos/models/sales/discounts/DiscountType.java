/*
 * Names the two ways a discount amount is read, as a percentage or a dollar figure, with a cached
 * entries list.
 */
package com.dorlelia.pos.models.sales.discounts;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum DiscountType {
    Percentage,
    Dollar;

    private static final EnumEntries<com.dorlelia.pos.models.sales.discounts.DiscountType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<com.dorlelia.pos.models.sales.discounts.DiscountType> getEntries() {
        return $ENTRIES;
    }
}
