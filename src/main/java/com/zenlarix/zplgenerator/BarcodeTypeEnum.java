/*
 * Enum of barcode kinds. getEntries returns a Kotlin EnumEntries list built once from values()
 * when the class is initialised.
 */
package com.zenlarix.zplgenerator;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum BarcodeTypeEnum {
    CODE_128,
    QR_CODE,
    EMPTY_BARCODE;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
