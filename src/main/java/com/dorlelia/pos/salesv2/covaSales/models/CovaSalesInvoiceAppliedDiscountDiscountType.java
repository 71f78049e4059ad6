/*
 * Unit of an applied invoice discount: a dollar amount, a percent, or None; getEntries lists them
 * in declared order.
 */
package com.dorlelia.pos.salesv2.covaSales.models;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum CovaSalesInvoiceAppliedDiscountDiscountType {
        Dollar,
        Percent,
        None;

        public static EnumEntries getEntries() {
            return $ENTRIES;
        }

        private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    }
