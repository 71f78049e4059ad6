/*
 * Kinds of identifier a match can rest on, government ID, email or a generic medical ID;
 * getEntries returns these three in order as a Kotlin entries list.
 */
package net.elrozo.domain.common.barcodes;

import kotlin.enums.EnumEntries;

public enum IdentificationMatchType {
    GOVERNMENT_ID,
    EMAIL,
    GENERIC_MEDICAL_ID;

    private static final EnumEntries $ENTRIES;

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    // static initializer
    static {
        IdentificationMatchType[] constants = values();
        $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(constants);
    }
}
