/*
 * Leaf snapshot node holding a string value and a priority node, ordered by the string, equal only
 * when both parts match, and giving a hash text for each supported hash version.
 */
package unnamed;

import com.google.firebase.database.snapshot.LeafNode$LeafType;
import com.google.firebase.database.snapshot.Node$HashVersion;

public final class StringNode extends BaseNode {
    public final String value;

    public StringNode(String value, SnapshotNode priority) {
        super(priority);
        this.value = value;
    }

    @Override
    public final int compareTo(BaseNode other) {
        // Casts other to StringNode, so comparing with another node type throws
        // ClassCastException.
        return this.value.compareTo(((StringNode) other).value);
    }

    @Override
    public final LeafNode$LeafType getLeafType() {
        return LeafNode$LeafType.String;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof StringNode)) {
            return false;
        }
        StringNode stringNode = (StringNode) obj;
        return this.value.equals(stringNode.value) && this.priority.equals(stringNode.priority);
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final int hashCode() {
        // Sum of the value and priority hashes, which agrees with equals because equals requires
        // both parts to match.
        int hashCode = this.value.hashCode();
        return this.priority.hashCode() + hashCode;
    }

    @Override
    public final String hashRepresentation(Node$HashVersion version) {
        int ordinal = version.ordinal();
        String value = this.value;
        // Ordinal 0 writes the raw string and ordinal 1 writes it through HashFormat.encode; any
        // other version calls EventHandler.fail and returns null if that call returns.
        if (ordinal != 0) {
            if (ordinal == 1) {
                return hashPrefix(version) + "string:" + HashFormat.encode(value);
            }
            EventHandler.fail(version, "Invalid hash version for string node: ");
            return null;
        }
        return hashPrefix(version) + "string:" + value;
    }

    @Override
    public final SnapshotNode withPriority(SnapshotNode priority) {
        // Keeps the value, replaces only the priority and returns a new node.
        return new StringNode(this.value, priority);
    }
}
