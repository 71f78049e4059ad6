/*
 * Loyalty sources of a discount applied to an invoice: one generic loyalty redemption, plus
 * SpringBig offer, SpringBig reward and AlpineIq reward.
 */
package com.dorlelia.pos.salesv2.covaSales.models;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum CovaSalesInvoiceAppliedDiscountType {
        LoyaltyRedemption,
        SpringbigLoyaltyOffer,
        SpringbigLoyaltyReward,
        AlpineIqLoyaltyReward;

        public static EnumEntries getEntries() {
            return $ENTRIES;
        }

        private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    }
