/*
 * Kinds of discount on a sale line, covering manual, promotional and loyalty sources; the names
 * and order match CovaSalesLineDiscountType exactly.
 */
package com.dorlelia.pos.salesv2.covaSales.models;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum CSILineDiscountType {
        ManualLineDiscount,
        ManualCartDiscount,
        Promotion,
        LoyaltyRedemption,
        AlpineIqLoyaltyRedemption,
        SpringBigLoyaltyReward,
        SpringBigLoyaltyOffer;

        public static EnumEntries getEntries() {
            return $ENTRIES;
        }

        private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    }
