/*
 * Holds pending writes in entries and an et1 in defaultState, and computes the node at a path once
 * writes are layered over a given snapshot node. collectMatching folds accepted writes, in list
 * order, into one et1 relative to the target path. resolve chooses between defaultState alone and
 * such a fold filtered by a LayeredWriteFilter.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class WriteTree {
    /**
     * Accepts every write, though the cast and getClass still throw on a null entry or one that is
     * not a PendingWrite.
     */
    public final static WriteFilter ALL_PASS = new WriteFilter() {
        @Override
        public final boolean evaluate(Object o) {
            ((PendingWrite) o).getClass();
            return true;
        }
    };
    public final  ArrayList entries;
    public Long lastTimestamp;
    public et1 defaultState = et1.b;

    public WriteTree() {
        this.entries = new ArrayList();
        this.lastTimestamp = (long) - 1;
    }

    public static et1 collectMatching(ArrayList arrayList, WriteFilter filter, DatabasePath path) {
        et1 result = et1.b;
        for (PendingWrite write : (ArrayList<PendingWrite>) arrayList) {
            if (filter.evaluate(write)) {
                DatabasePath writePath = write.path;
                if (write.isOverwrite()) {
                    if (path.contains(writePath)) {
                        // The overwrite goes in at its path relative to the target. When the write
                        // path contains the target instead, only the overwrite's child at the
                        // target is taken, placed at the empty path.
                        result = result.a(DatabasePath.relative(path, writePath), write.getOverwrite());
                    } else if (writePath.contains(path)) {
                        result = result.a(DatabasePath.EMPTY, write.getOverwrite().getChildAtPath(DatabasePath.relative(writePath, path)));
                    }
                } else if (path.contains(writePath)) {
                    result = result.e(DatabasePath.relative(path, writePath), write.getMerge());
                } else if (writePath.contains(path)) {
                    DatabasePath relativePath = DatabasePath.relative(writePath, path);
                    // A merge at the target itself goes in whole. One from higher up contributes
                    // only the node under the relative path, and nothing if that lookup returns
                    // null.
                    if (relativePath.isEmpty()) {
                        result = result.e(DatabasePath.EMPTY, write.getMerge());
                    } else {
                        SnapshotNode valueAt = write.getMerge().j(relativePath);
                        if (valueAt != null) {
                            result = result.a(DatabasePath.EMPTY, valueAt);
                        }
                    }
                }
            }
        }
        return result;
    }

    public final SnapshotNode resolve(DatabasePath path, SnapshotNode snapshotNode, List list, boolean force) {
        // With no listed writes and no force, entries are never scanned and only defaultState is
        // consulted.
        if (list.isEmpty() && !force) {
            SnapshotNode valueAt = this.defaultState.j(path);
            if (valueAt != null) {
                return valueAt;
            }
            et1 childWrite = this.defaultState.h(path);
            if (!childWrite.a.isEmpty()) {
                // Returns null when there is neither a base node nor a value at the empty path.
                // Otherwise a null base is replaced by jb3.e before f is applied.
                return (snapshotNode == null && childWrite.j(DatabasePath.EMPTY) == null) ? null : childWrite.f(snapshotNode == null ? jb3.e : snapshotNode);
            }
            return snapshotNode;
        }
        et1 childWrite2 = this.defaultState.h(path);
        if (force || !childWrite2.a.isEmpty()) {
            if (!force && snapshotNode == null && childWrite2.j(DatabasePath.EMPTY) == null) {
                return null;
            }
            // Force, or a non-empty child of defaultState, folds all entries through a filter
            // built from force, list and path.
            LayeredWriteFilter layeredFilter = new LayeredWriteFilter(force, list, path);
            et1 matching = collectMatching(this.entries, layeredFilter, path);
            return matching.f(snapshotNode == null ? jb3.e : snapshotNode);
        }
        return snapshotNode;
    }
}
