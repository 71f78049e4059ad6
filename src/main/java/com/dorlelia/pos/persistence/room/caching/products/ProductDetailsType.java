/*
 * Enum of five product detail types; getEntries returns a cached EnumEntries view of values() in
 * declaration order.
 */
package com.dorlelia.pos.persistence.room.caching.products;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum ProductDetailsType {
    None,
    Length,
    Mass,
    Single,
    Volume;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
