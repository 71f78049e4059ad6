/*
 * Kinds of sale line item: regular, batch tracked or non-stock, each sold per unit or by gram,
 * plus integrated gift cards.
 */
package com.dorlelia.pos.salesv2.covaSales.models;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum CovaSalesLineItemType {
        RegularGram,
        RegularEach,
        BatchTrackedEach,
        BatchTrackedGram,
        IntegratedGiftCard,
        NonStockEach,
        NonStockGram;

        public static EnumEntries getEntries() {
            return $ENTRIES;
        }

        private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    }
