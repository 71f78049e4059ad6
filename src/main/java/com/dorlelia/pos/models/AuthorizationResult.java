/*
 * Three authorization outcomes: decline, approval or partial approval. getEntries returns a Kotlin
 * entries list built once.
 */
package com.dorlelia.pos.models;

import kotlin.enums.EnumEntries;

public enum AuthorizationResult {
    Decline,
    Approval,
    PartialApproval;

    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
