/*
 * Lists two choices of price that tax is computed on; getEntries returns them as Kotlin
 * EnumEntries.
 */
package com.dorlelia.pos.models.productlibrary;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TaxCalculatedOn {
    SoldAtPrice,
    BasePriceListPrice;

    public static EnumEntries<TaxCalculatedOn> getEntries() {
        return $ENTRIES;
    }

    /**
     * Built once, when the enum class is initialized, from values() in declaration order.
     */
    private static final EnumEntries<TaxCalculatedOn> $ENTRIES = EnumEntriesKt.enumEntries(values());
}
