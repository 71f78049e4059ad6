/*
 * Four checkpoint states of tender recovery; isTerminal holds only for SentToServices and
 * ManualReconcileRequired.
 */
package com.dorlelia.pos.utilities.tender;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum TenderRecoveryCheckpointState {
    PaymentCompletedNotFinalized,
    FinalizedLocalOutboxPending,
    SentToServices,
    ManualReconcileRequired;

    /**
     * Built once from values(), so getEntries returns one shared list in declaration order.
     */
    private static final EnumEntries<TenderRecoveryCheckpointState> ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<TenderRecoveryCheckpointState> getEntries() {
        return ENTRIES;
    }

    public final boolean isTerminal() {
        return this == SentToServices || this == ManualReconcileRequired;
    }
}
