/*
 * Whether prices include tax or have it added; same names and order as CovaSalesPricingScheme.
 */
package com.dorlelia.pos.salesv2.covaSales.models;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum CSIPricingScheme {
        TaxInclusive,
        TaxExclusive;

        public static EnumEntries getEntries() {
            return $ENTRIES;
        }

        private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    }
