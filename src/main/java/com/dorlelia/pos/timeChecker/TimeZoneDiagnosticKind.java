package com.dorlelia.pos.timeChecker;

import kotlin.enums.EnumEntries;

/**
 * Kinds recorded by TimeZoneDiagnosticTracker; each counts at most once per time zone snapshot.
 */
public enum TimeZoneDiagnosticKind {
    ComparisonLog,

    UnknownZoneSkipped,

    /**
     * The mismatch dialog was actually shown on screen.
     */
    MismatchDialogShown;

    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
