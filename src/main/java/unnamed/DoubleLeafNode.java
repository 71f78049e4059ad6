/*
 * Firebase snapshot leaf holding a Double plus a priority node. It supplies equality, ordering
 * against other number leaves, a hash string and a reprioritised copy.
 */
package unnamed;

import com.google.firebase.database.snapshot.LeafNode$LeafType;
import com.google.firebase.database.snapshot.Node$HashVersion;

public final class DoubleLeafNode extends LeafSnapshotNode {
    public final Double value;

    public DoubleLeafNode(Double value, SnapshotNode priority) {
        super(priority);
        this.value = value;
    }

    public boolean equals(Object o) {
        if (!(o instanceof DoubleLeafNode)) {
            return false;
        }
        DoubleLeafNode doubleLeafNode = (DoubleLeafNode) o;
        // Two leaves are equal only if both the number and the priority match.
        return this.value.equals(doubleLeafNode.value) && this.priority.equals(doubleLeafNode.priority);
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals, so equal leaves hash alike.
        return this.value.hashCode() + this.priority.hashCode();
    }

    @Override
    public final int compareLeafValues(LeafSnapshotNode node) {
        // The cast means callers may only compare against another DoubleLeafNode; any other leaf
        // type throws ClassCastException.
        return this.value.compareTo(((DoubleLeafNode) node).value);
    }

    @Override
    public final LeafNode$LeafType getLeafType() {
        return LeafNode$LeafType.Number;
    }

    @Override
    public final String getHashRepresentation(Node$HashVersion version) {
        // The priority's hash text comes first, then the "number:" tag, then the value's hash
        // string.
        return getPriorityHash(version).concat("number:").concat(NodeUtilities.doubleToHashString(this.value));
    }

    @Override public Object getValue() {
        return this.value;
    }

    @Override public final SnapshotNode withPriority(SnapshotNode priority) {
        // The check runs before the copy, so an invalid priority never reaches a new node.
        NodeUtilities.hardAssert(PriorityChecks.isValidPriority(priority));
        return new DoubleLeafNode(this.value, priority);
    }
}
