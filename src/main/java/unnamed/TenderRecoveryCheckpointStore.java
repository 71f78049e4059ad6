/*
 * Stores tender recovery checkpoints as one Gson JSON list under a single key in the DEVICE
 * SharedPreferences. Each operation loads the whole list, changes it in memory and writes the
 * whole list back. Saving also drops ManualReconcileRequired entries older than the retention
 * window. removeCheckpoint and getFinalizationPendingCheckpoints are synchronized on INSTANCE.
 * Loading, saving and state updates are static.
 */
package unnamed;

import android.content.SharedPreferences;

import com.dorlelia.pos.POSApplication;
import com.dorlelia.pos.utilities.settings.SettingType;
import com.dorlelia.pos.utilities.analytics.TenderRecoveryCheckpoint;
import com.dorlelia.pos.utilities.tender.TenderRecoveryCheckpointState;


import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import kotlin.collections.EmptyList;

import org.apache.log4j.Logger;

/**
 * Local store for tender recovery checkpoints, persisted in SharedPreferences.
 */
public final class TenderRecoveryCheckpointStore {

    /**
     * Maximum age (ms) for retained checkpoints in a manual-recovery state before they are pruned.
     */
    public static final long RETENTION_MILLIS = 30L * 24L * 60L * 60L * 1000L; // 30 days

    /**
     * Sole instance; the constructor is private. The synchronized instance methods lock on it.
     */
    public static final TenderRecoveryCheckpointStore INSTANCE = new TenderRecoveryCheckpointStore();
    /**
     * One shared Gson is enough because Gson instances are thread-safe.
     */
    public static final com.google.gson.Gson gson = new com.google.gson.Gson();
    /**
     * The anonymous subclass keeps List<TenderRecoveryCheckpoint> as a runtime Type, which is then used for
     * deserializing.
     */
    public static final Type checkpointListType =
        new com.google.gson.reflect.TypeToken<List<? extends TenderRecoveryCheckpoint>>() {}.getType();

    public static final Logger logger = Logger.getLogger(TenderRecoveryCheckpointStore.class);

    private TenderRecoveryCheckpointStore() {
        // prevent outside constructor calls
    }

    /**
     * Loads checkpoints from SharedPreferences.
     *
     * A value that cannot be parsed is moved aside under a timestamped key and the
     * checkpoints are cleared.
     */
    public static List loadCheckpoints() {
        // Mode 0 is Context.MODE_PRIVATE.
        final SharedPreferences persistence =
            POSApplication.getInstance()
                .getApplicationContext()
                .getSharedPreferences(SettingType.DEVICE.toString(), 0);

        // A missing key defaults to the empty string, which the next check treats as no
        // checkpoints.
        final String payload = persistence.getString("ForcedLogoutTenderRecoveryCheckpoints", "");
        if (payload == null || payload.length() == 0) {
            // Kotlin's shared read-only empty list. remove and update copy through toMutableList
            // before changing anything.
            return EmptyList.INSTANCE;
        }

        try {

            // fromJson can return null, for example for a JSON null literal, so the next line maps
            // that case to an empty list.
            final List deserialized =
                (List) gson.fromJson(
                    payload,
                    com.google.gson.reflect.TypeToken.get(checkpointListType)
                );
            return deserialized == null ? EmptyList.INSTANCE : deserialized;
        } catch (Exception exception) {
            // The suffix is the current time in milliseconds, so a later failure does not
            // overwrite an earlier saved copy.
            final String forkKey =
                "ForcedLogoutTenderRecoveryCheckpoints_Corrupt_" +
                System.currentTimeMillis();
            // The copy and the removal go in one editor commit, so they are applied together.
            // commit returns whether the write succeeded.
            final boolean copied =
                persistence.edit()
                    .putString(forkKey, payload)
                    .remove("ForcedLogoutTenderRecoveryCheckpoints").commit();
            if (copied) {
                logger.error(
                    "Tender recovery checkpoints JSON is corrupted. Moved value to '" +
                    forkKey +
                    "' and cleared 'ForcedLogoutTenderRecoveryCheckpoints'.",
                    exception
                );
            } else {
                // Fallback that removes the key without keeping a copy. The result of this second
                // commit is embedded in the log text.
                logger.error(
                    "Tender recovery checkpoints JSON is corrupted. Failed to move aside, cleared 'ForcedLogoutTenderRecoveryCheckpoints' success=" +
                    persistence.edit().remove("ForcedLogoutTenderRecoveryCheckpoints").commit() +
                        ".",

                    exception
                );
            }

            // Any exception, including a failed cast of the parsed data, yields an empty list
            // after the cleanup above.
            return EmptyList.INSTANCE;
        }
    }

    /**
     * Overwrites the full checkpoint set.
     *
     * Prunes ManualReconcileRequired checkpoints older than [RETENTION_MILLIS] (30 days).
     */
    public static void saveCheckpoints(ArrayList checkpoints) {
        // Copies the list, so pruning never alters the caller's list.
        List<TenderRecoveryCheckpoint> prunedCheckpoints = new ArrayList<TenderRecoveryCheckpoint>(checkpoints);
        // Read once, so every checkpoint is measured against the same cutoff.
        final long now = System.currentTimeMillis();

        final List<TenderRecoveryCheckpoint> expiredManualReconcileCheckpoints = new ArrayList<TenderRecoveryCheckpoint>();
        for (final TenderRecoveryCheckpoint checkpoint : prunedCheckpoints) {
            // Example: with retention 30*24*60*60*1000 = 2,592,000,000 ms (computed in long, since
            // it exceeds int range), an entry updated 31 days ago is pruned. One updated exactly
            // 30 days ago is kept, because the comparison is strict. Other states are never
            // pruned.
            if (checkpoint.state == TenderRecoveryCheckpointState.ManualReconcileRequired &&
                    checkpoint.updatedAt < now - RETENTION_MILLIS) {
                expiredManualReconcileCheckpoints.add(checkpoint);
            }
        }
        if (!expiredManualReconcileCheckpoints.isEmpty()) {
            // joinToString with limit -1 never truncates, so every expired checkpoint's toString
            // is logged.
            final String prunedMessage =
                "Pruning " +
                expiredManualReconcileCheckpoints.size() +
                " stale ManualReconcileRequired checkpoint(s) older than 30 days: " +
                kotlin.collections.CollectionsKt.joinToString(expiredManualReconcileCheckpoints, ", ", "", "", -1, "...", null);
            logger.warn(prunedMessage);
            // toSet makes each contains check hash-based during removeAll.
            prunedCheckpoints.removeAll((Collection) kotlin.collections.CollectionsKt.toSet(expiredManualReconcileCheckpoints));
        }
        final SharedPreferences persistence =
            POSApplication.getInstance()
                .getApplicationContext()
                .getSharedPreferences(SettingType.DEVICE.toString(), 0);
        // commit writes synchronously, so a load right after sees the new list.
        persistence.edit().putString("ForcedLogoutTenderRecoveryCheckpoints", gson.toJson(prunedCheckpoints)).commit();
    }

    /**
     * Removes the checkpoint with the given ID.
     */
    public final synchronized void removeCheckpoint(final UUID checkpointId) {

        // The cast relies on toMutableList returning a fresh ArrayList.
        final ArrayList<TenderRecoveryCheckpoint> checkpoints = (java.util.ArrayList) kotlin.collections.CollectionsKt.toMutableList(loadCheckpoints());

        // Saves only if something was removed, so a miss leaves storage and pruning untouched.
        if (checkpoints.removeIf(checkpoint -> (Boolean) new PackageMapper(checkpointId, (byte) 1).invoke(checkpoint))) {
            saveCheckpoints(checkpoints);
        }
    }

    /**
     * Replaces the state and update timestamp of the checkpoint with the given ID, if it exists.
     */
    public static void updateCheckpointState(
            UUID checkpointId,
            long updatedAt,
            TenderRecoveryCheckpointState state) {
        final ArrayList<TenderRecoveryCheckpoint> checkpoints = (java.util.ArrayList) kotlin.collections.CollectionsKt.toMutableList(loadCheckpoints());

        int checkpointIndex = -1;
        for (int index = 0; index < checkpoints.size(); ++index) {
            final TenderRecoveryCheckpoint checkpoint = checkpoints.get(index);
            // Ids are stored as strings and compared with the UUID's canonical text. The loop
            // breaks at the first match, so only the first duplicate would change.
            if (checkpoint.id.equals(checkpointId.toString())) {
                checkpointIndex = index;
                break;
            }
        }

        if (checkpointIndex < 0) {

            // An unknown id writes nothing, so no pruning happens either.
            return;
        }

        final TenderRecoveryCheckpoint currentCheckpoint = checkpoints.get(checkpointIndex);
        // Keeps every field except state and updatedAt, and passes null as the last argument. The
        // new updatedAt also restarts the entry's retention age.
        checkpoints.set(
                checkpointIndex,
                new TenderRecoveryCheckpoint(currentCheckpoint.id,
                        currentCheckpoint.orderId, currentCheckpoint.tenderId, currentCheckpoint.tenderName,
                        currentCheckpoint.tenderType, state, currentCheckpoint.createdAt, updatedAt, null)
        );

        // The save prunes, so a ManualReconcileRequired state with an updatedAt older than 30 days
        // is dropped in this same write.
        saveCheckpoints(checkpoints);
    }


    /**
     * Returns the checkpoints in the PaymentCompletedNotFinalized or
     * FinalizedLocalOutboxPending state.
     */
    public final synchronized ArrayList<TenderRecoveryCheckpoint> getFinalizationPendingCheckpoints() {
        // Read fresh on every call; nothing is cached.
        Iterable checkpoints = loadCheckpoints();
        ArrayList<TenderRecoveryCheckpoint> pendingCheckpoints = new ArrayList<>();
        Iterator iterator = checkpoints.iterator();

        while (iterator.hasNext()) {
            Object element = iterator.next();
            TenderRecoveryCheckpoint checkpoint = (TenderRecoveryCheckpoint) element;
            if (checkpoint.state == TenderRecoveryCheckpointState.PaymentCompletedNotFinalized
                    || checkpoint.state == TenderRecoveryCheckpointState.FinalizedLocalOutboxPending) {
                pendingCheckpoints.add(checkpoint);
            }
        }

        // A new list owned by the caller; changing it does not touch storage.
        return pendingCheckpoints;
    }
}
