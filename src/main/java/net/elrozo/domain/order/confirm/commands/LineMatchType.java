package net.elrozo.domain.order.confirm.commands;

import kotlin.enums.a;

import unnamed.bf3;

public enum LineMatchType {
    GS1RawMatchesPackage,
    GS1LotAndGTIN,
    GS1Lot,
    GS1GTIN,
    RawPackage,
    Sku,
    MetrcRetailId;


    public static bf3 getEntries() {
        return $ENTRIES;
    }

    /**
     * Built once from values(), so getEntries returns the same object on every call.
     */
    private static final bf3 $ENTRIES = a.a(values());
}
