/*
 * Records one write when called. It optionally flushes persistence first, then appends a
 * WriteRecord to the owner's pending writes and folds the write into their default state. After
 * advancing lastTimestamp, it applies an overwrite operation at the path and returns whatever
 * applyOperation returns.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class PendingWriteTask implements Callable {
    public final SyncTree owner;
    public final boolean shouldFlush;
    public final ComposeScope path;
    public final long timestamp;
    public final SnapshotNode snapshot;

    public PendingWriteTask(SyncTree owner, boolean flush, ComposeScope path, SnapshotNode writeSnapshot, long timestamp, SnapshotNode snapshot) {
        this.owner = owner;
        this.shouldFlush = flush;
        this.path = path;
        this.timestamp = timestamp;
        this.snapshot = snapshot;
    }

    @Override
    public final Object call() {
        SyncTree syncTree = this.owner;
        if (this.shouldFlush) {
            // The flush, when requested, runs before the write is recorded.
            syncTree.persistenceManager.flush();
        }
        WriteTree writeTree = syncTree.pendingWrites;
        long j = this.timestamp;
        // Timestamps must strictly increase; for example, a write stamped 5 after a last timestamp
        // of 5 fails this check.
        Assertions.check(j > writeTree.lastTimestamp);
        writeTree.entries.add(new WriteRecord(j, this.path, this.snapshot));
        ComposeScope composeScope2 = this.path;
        SnapshotNode snapshotNode = this.snapshot;
        Tree tree = writeTree.defaultState;
        // addWrite returns a new tree, so the result must be stored back into defaultState.
        writeTree.defaultState = tree.addWrite(composeScope2, snapshotNode);
        writeTree.lastTimestamp = Long.valueOf(j);
        OverwriteOperation operation = new OverwriteOperation(com.google.firebase.database.core.operation.a.d, this.path, this.snapshot);
        return syncTree.applyOperation(operation);
    }
}
