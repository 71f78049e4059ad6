/*
 * Whether the record is a sale or a refund; getEntries returns both as a list built once.
 */
package com.dorlelia.pos.salesv2.covaSales.models;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum CSIType {
        Sale,
        Refund;

        public static EnumEntries getEntries() {
            return $ENTRIES;
        }

        private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    }
