/*
 * The two pricing schemes, tax-inclusive and tax-exclusive; UnvalidatedSaleInvoice stores one of
 * them by name, and getEntries returns a cached entries list.
 */
package com.dorlelia.pos.models.sales;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum V1PricingScheme {
    TaxInclusive,
    TaxExclusive;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
