/*
 * Lists two ways a tax can be expressed; getEntries returns them as Kotlin EnumEntries.
 */
package com.dorlelia.pos.models.productlibrary;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TaxTypes {
    FlatRate,
    Percentage;

    public static EnumEntries<TaxTypes> getEntries() {
        return $ENTRIES;
    }

    /**
     * Created once from values(), in declaration order.
     */
    private static final EnumEntries<TaxTypes> $ENTRIES = EnumEntriesKt.enumEntries(values());
}
