/*
 * Event for a removed snapshot that compares by value. Two events are equal when their held
 * snapshots are equal, and areEqual also accepts null on both sides. The event hashes as its
 * snapshot does and prints as Removed(snapshot=...).
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class RemovedSnapshot extends SnapshotEvent {
    public final SnapshotData snapshot;

    public RemovedSnapshot(SnapshotData snapshot) {
        super(0);
        this.snapshot = snapshot;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof RemovedSnapshot)) {
            return false;
        }
        RemovedSnapshot param = (RemovedSnapshot) object;
        if (!Intrinsics.areEqual(this.snapshot, param.snapshot)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null snapshot makes this throw NullPointerException, even though equals accepts a null
        // snapshot.
        return this.snapshot.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("Removed(snapshot=");
        stringBuilder.append(this.snapshot);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
