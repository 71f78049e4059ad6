/*
 * Database snapshot leaf holding a long. It orders nodes by raw value and counts priority in both
 * equality and hash. Its hash string joins the priority hash, a "number:" tag and the encoded
 * value.
 */
package unnamed;

import com.google.firebase.database.snapshot.LeafNode$LeafType;
import com.google.firebase.database.snapshot.Node$HashVersion;

public final class NumberLeafNode extends BaseLeafNode {
    public final long value;

    public NumberLeafNode(Long value, SnapshotNode snapshotNode) {
        super(snapshotNode);
        // Unboxing throws NullPointerException for a null Long.
        this.value = value.longValue();
    }

    @Override
    public Object getValue() {
        return Long.valueOf(this.value);
    }

    @Override
    public int compareLeafValues(BaseLeafNode otherNode) {
        // Callers must pass another NumberLeafNode; any other leaf type fails this cast.
        NumberLeafNode other = (NumberLeafNode) otherNode;
        long ownValue = this.value;
        long otherValue = other.value;
        if (ownValue < otherValue) {
            return -1;
        } else {
            return (ownValue == otherValue) ? 0 : 1;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof NumberLeafNode)) {
            return false;
        }
        NumberLeafNode other = (NumberLeafNode) obj;
        return (this.value == other.value) && this.priority.equals(other.priority);
    }

    @Override
    public int hashCode() {
        long bits = this.value;
        // Folds the 64 bits into 32 the way Long.hashCode does; for 1L << 32 the result is 1.
        int valueHash = (int)(bits ^ bits >>> 32);
        return valueHash + this.priority.hashCode();
    }

    @Override
    public LeafNode$LeafType getLeafType() {
        return LeafNode$LeafType.Number;
    }

    @Override
    public String getHashRepresentation(Node$HashVersion version) {
        return StringJoins.concat(this.getPriorityHash(version), "number:").concat(HashStrings.fromLong(this.value));
    }

    @Override
    public SnapshotNode withPriority(SnapshotNode snapshotNode) {
        // Returns a new node with the same value and leaves this node unchanged.
        return new NumberLeafNode(Long.valueOf(this.value), snapshotNode);
    }
}
