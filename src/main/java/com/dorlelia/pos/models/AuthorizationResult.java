package com.dorlelia.pos.models;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * $ENTRIES follows declaration order: Decline, Approval, then PartialApproval.
 */
public enum AuthorizationResult {
    Decline,
    Approval,
    PartialApproval;

    private static final EnumEntries<AuthorizationResult> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<AuthorizationResult> getEntries() {
        return $ENTRIES;
    }
}
