package com.dorlelia.pos.utilities;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

/** Outcome of a token refresh check. */
public enum TokenRefreshOutcome {
    /** Refresh call was made. */
    Refreshed,
    /** Skipped: already refreshed recently. */
    SkippedRecentlyRefreshed,
    /** Skipped: not yet due. */
    SkippedNotDue,
    /** Skipped: required context is missing. */
    SkippedMissingContext;

    /**
     * Entry list built once from values(), in declaration order; getEntries returns this same
     * instance.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
