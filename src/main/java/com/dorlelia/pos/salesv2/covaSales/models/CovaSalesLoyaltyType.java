/*
 * Loyalty program kinds for a sale; only AlpineIqLoyalty is declared, so getEntries returns a
 * one-element list.
 */
package com.dorlelia.pos.salesv2.covaSales.models;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum CovaSalesLoyaltyType {
        AlpineIqLoyalty;

        public static EnumEntries getEntries() {
            return $ENTRIES;
        }

        private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    }
