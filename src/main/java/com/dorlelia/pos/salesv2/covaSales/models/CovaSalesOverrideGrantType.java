/*
 * Kinds of override grant on a sale; ManualCartDiscountSaleOverrideGrant is the only constant, so
 * getEntries holds one element.
 */
package com.dorlelia.pos.salesv2.covaSales.models;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum CovaSalesOverrideGrantType {
        ManualCartDiscountSaleOverrideGrant;

        public static EnumEntries getEntries() {
            return $ENTRIES;
        }

        private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    }
