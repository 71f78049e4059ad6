/*
 * Names the two places a scan-to-confirm skip can come from, a line's button or the skip-all
 * button; getEntries returns both as a Kotlin entries list.
 */
package net.elrozo.domain.cart.models;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum ScanToConfirmSkipSource {
    LineButton,
    SkipAllButton;

    private static final EnumEntries $ENTRIES;

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    static {
        ScanToConfirmSkipSource[] constants = values();
        $ENTRIES = EnumEntriesKt.enumEntries(constants);
    }

}
