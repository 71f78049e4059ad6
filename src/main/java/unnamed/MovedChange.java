/*
 * Event value for a moved child: it holds the child's snapshot and the name of the child before
 * it, which may be null. equals compares both fields, and hashCode combines them as 31 times the
 * snapshot hash plus the name hash.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class MovedChange extends ChildEvent {

    public final ChildSnapshot snapshot;
    public final String previousChildName;

    public MovedChange(ChildSnapshot childSnapshot, String str) {
        super(0);
        this.snapshot = childSnapshot;
        this.previousChildName = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MovedChange)) {
            return false;
        }
        MovedChange movedChange = (MovedChange) obj;
        if (!Intrinsics.areEqual(this.snapshot, movedChange.snapshot)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.previousChildName, movedChange.previousChildName)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // snapshot is dereferenced here, so it must not be null; a null previousChildName
        // contributes 0, e.g. the hash is then just snapshot.hashCode() * 31.
        int hash = this.snapshot.hashCode() * 31;
        String str = this.previousChildName;
        return hash + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        return CommonUtils3.finish(new StringBuilder("Moved(snapshot=").append(this.snapshot).append(", previousChildName="), this.previousChildName, ')');
    }
}
