/*
 * Enum of customer categories. getEntries returns a Kotlin EnumEntries list built once from
 * values().
 */
package com.zenlarix.zplgenerator;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum CustomerTypeEnum {
    All,
    Medical,
    Recreational;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
