/*
 * Names the two levels a discount can apply at, a whole invoice or one line item, with a cached
 * entries list.
 */
package com.dorlelia.pos.models.sales.discounts;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum DiscountLevel {
    Invoice,
    LineItem;

    private static final EnumEntries<com.dorlelia.pos.models.sales.discounts.DiscountLevel> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<com.dorlelia.pos.models.sales.discounts.DiscountLevel> getEntries() {
        return $ENTRIES;
    }
}
