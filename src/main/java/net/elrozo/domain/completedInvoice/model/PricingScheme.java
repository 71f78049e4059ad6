/*
 * Two pricing kinds, TaxInclusive and TaxExclusive, with the constants also held as one Kotlin
 * EnumEntries list built from values().
 */
package net.elrozo.domain.completedInvoice.model;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum PricingScheme {
    TaxInclusive,
    TaxExclusive;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
