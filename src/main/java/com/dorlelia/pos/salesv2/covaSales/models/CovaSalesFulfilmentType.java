/*
 * How a sale reaches the customer: in store, pickup or delivery, with getEntries listing the three
 * in that order.
 */
package com.dorlelia.pos.salesv2.covaSales.models;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum CovaSalesFulfilmentType {
        InStore,
        Pickup,
        Delivery;

        public static EnumEntries getEntries() {
            return $ENTRIES;
        }

        private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    }
