/*
 * Kinds of metadata attached to a sale: completion details, order details and metrics, each
 * prefixed Android.
 */
package com.dorlelia.pos.salesv2.covaSales.models;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum CovaSalesMetaDatumType {
        AndroidSaleCompletionDetails,
        AndroidOrderDetails,
        AndroidMetrics;

        public static EnumEntries getEntries() {
            return $ENTRIES;
        }

        private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    }
