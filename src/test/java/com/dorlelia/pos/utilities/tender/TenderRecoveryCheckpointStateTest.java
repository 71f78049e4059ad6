/*
 * Walks every tender recovery checkpoint state in declaration order, collects those whose
 * isTerminal is true, and expects exactly SentToServices and then ManualReconcileRequired; a new
 * terminal state or a reordering fails the list comparison.
 */
package com.dorlelia.pos.utilities.tender;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class TenderRecoveryCheckpointStateTest {

    @Test
    public void onlySentAndManualReconcileAreTerminal() {
        List<TenderRecoveryCheckpointState> terminal = new ArrayList<>();
        for (TenderRecoveryCheckpointState state : TenderRecoveryCheckpointState.getEntries()) {
            if (state.isTerminal()) {
                terminal.add(state);
            }
        }
        assertEquals(List.of(TenderRecoveryCheckpointState.SentToServices,
                TenderRecoveryCheckpointState.ManualReconcileRequired), terminal);
    }
}
