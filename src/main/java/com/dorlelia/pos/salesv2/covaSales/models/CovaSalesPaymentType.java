/*
 * Payment methods for a sale: physical and other physical currency, customer account, integrated
 * and non-integrated cards, integrated gift cards, online, six CovaPay variants, and Unknown.
 */
package com.dorlelia.pos.salesv2.covaSales.models;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum CovaSalesPaymentType {
        PhysicalCurrency,
        CustomerAccount,
        IntegratedCard,
        CovaPayAdyen,
        CovaPayAdyenOnline,
        CovaPayDatacap,
        CovaPayStronghold,
        IntegratedGiftCard,
        NonIntegratedCard,
        Online,
        OtherPhysicalCurrency,
        Unknown,
        CovaPayBreeo,
        CovaPayCashlessATM;

        public static EnumEntries getEntries() {
            return $ENTRIES;
        }

        private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    }
