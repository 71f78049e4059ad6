/*
 * Confirmation state of a sale line: fully or partially confirmed, fully skipped, or not
 * applicable; getEntries returns these four in declared order.
 */
package com.dorlelia.pos.salesv2.covaSales.models;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum CovaSalesLineStatus {
        FullyConfirmed,
        PartiallyConfirmed,
        FullySkipped,
        NotApplicable;

        public static EnumEntries getEntries() {
            return $ENTRIES;
        }

        private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    }
