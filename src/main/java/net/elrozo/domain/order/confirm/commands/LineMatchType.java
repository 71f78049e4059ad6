/*
 * Declares seven constants; their declaration order sets each ordinal and the order in which
 * getEntries() returns them.
 */
package net.elrozo.domain.order.confirm.commands;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum LineMatchType {
    GS1RawMatchesPackage,
    GS1LotAndGTIN,
    GS1Lot,
    GS1GTIN,
    RawPackage,
    Sku,
    MetrcRetailId;


    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
