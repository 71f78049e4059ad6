/*
 * Two-valued enum, Referenced or Unreferenced; getEntries() hands back one shared list created
 * once from values().
 */
package net.elrozo.domain.refund;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum RefundType {
    Referenced,
    Unreferenced;

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
