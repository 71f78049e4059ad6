/*
 * Twelve sort orders for sale items, covering six sort fields in ascending and descending form;
 * getEntries returns a Kotlin entries list built once from values(), in declaration order.
 */
package net.elrozo.domain.cart.models;

import kotlin.enums.EnumEntries;

public enum SaleSortType {
    ThcAsc,
    ThcDesc,
    TotalThcAsc,
    TotalThcDesc,
    CbdAsc,
    CbdDesc,
    NameAsc,
    NameDesc,
    PriceAsc,
    PriceDesc,
    NetWeightAsc,
    NetWeightDesc;

    private static final EnumEntries $ENTRIES;

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    // static initializer
    static {
        SaleSortType[] constants = values();
        $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(constants);
    }

}
