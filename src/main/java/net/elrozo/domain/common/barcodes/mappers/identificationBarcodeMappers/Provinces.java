/*
 * The thirteen Canadian province and territory codes, provinces listed west to east and the three
 * territories last; getEntries returns them in declaration order as a Kotlin entries list.
 */
package net.elrozo.domain.common.barcodes.mappers.identificationBarcodeMappers;

import kotlin.enums.EnumEntries;

public enum Provinces {
    BC,
    AB,
    SK,
    MB,
    ON,
    QC,
    NS,
    NB,
    PE,
    NL,
    YT,
    NT,
    NU;

    private static final EnumEntries $ENTRIES;
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    static {
        Provinces[] constants = values();
        $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(constants);
    }
}
