/*
 * Enum with the single constant Default. getEntries returns a one-element Kotlin EnumEntries list
 * created at class initialisation.
 */
package com.zenlarix.zplgenerator;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum FontTypeEnum{
    Default;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
