/*
 * Chooses the price a tax is calculated on. getEntries returns a Kotlin EnumEntries list built
 * once from values().
 */
package com.dorlelia.pos.models.taxes;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TaxCalculatedOn {
    SoldAtPrice,
    BasePriceListPrice;

    private static final EnumEntries<TaxCalculatedOn> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<TaxCalculatedOn> getEntries() {
        return $ENTRIES;
    }

}
