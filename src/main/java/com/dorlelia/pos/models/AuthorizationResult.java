package com.dorlelia.pos.models;

import unnamed.bf3;

/**
 * $ENTRIES follows declaration order: Decline, Approval, then PartialApproval.
 */
public enum AuthorizationResult {
    Decline,
    Approval,
    PartialApproval;

    private static final bf3 $ENTRIES = kotlin.enums.a.a(values());

    public static bf3 getEntries() {
        return $ENTRIES;
    }
}
