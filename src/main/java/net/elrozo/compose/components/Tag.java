/*
 * Names three UI elements; getEntries returns them in declaration order from a list built once at
 * class load.
 */
package net.elrozo.compose.components;

import kotlin.enums.EnumEntries;

public enum Tag {
    CircularProgressAnimation,
    CancelButton,
    OkButton;

    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
