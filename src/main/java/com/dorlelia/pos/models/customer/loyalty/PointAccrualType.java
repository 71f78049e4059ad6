package com.dorlelia.pos.models.customer.loyalty;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

/**
 * The type of points accrual
 */
public enum PointAccrualType {
    /**
     * Points are accrued for every dollar spent.
     */
    PointsPerDollar("PointsPerDollar"),

    /**
     * Points are accrued for every transaction.
     */
    PointsPerTransaction("PointsPerTransaction");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    /**
     * Kept apart from name(), so a constant can be renamed without changing the string getRaw
     * returns.
     */
    private final String raw;

    PointAccrualType(String raw) {
        this.raw = raw;
    }

    /**
     * Returns the same shared instance on every call.
     */
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getRaw() {
        return raw;
    }
}
