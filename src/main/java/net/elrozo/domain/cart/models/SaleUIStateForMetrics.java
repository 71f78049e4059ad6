/*
 * Four display modes, grid and list, each in a plain and a Compose form; getEntries returns them
 * as a Kotlin entries list built once at class load.
 */
package net.elrozo.domain.cart.models;

import kotlin.enums.EnumEntries;

public enum SaleUIStateForMetrics {
    Grid,
    List,
    ComposeGrid,
    ComposeList;

    private static final EnumEntries $ENTRIES;
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    static {
        SaleUIStateForMetrics[] constants = values();
        $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(constants);
    }
}
