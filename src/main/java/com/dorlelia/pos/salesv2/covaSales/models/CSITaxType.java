/*
 * How a tax amount is set: as a percentage, a flat rate or from a base price list price; matches
 * CovaSalesTaxType.
 */
package com.dorlelia.pos.salesv2.covaSales.models;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum CSITaxType {
        Percentage,
        FlatRate,
        BasePriceListPrice;

        public static EnumEntries getEntries() {
            return $ENTRIES;
        }

        private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    }
