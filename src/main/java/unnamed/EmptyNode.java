/*
 * A single shared snapshot node with no children, value, priority or hash, acting as the empty
 * case of the node tree. Reading any child or path returns the node itself, so lookups into empty
 * data stay empty. Writing a non-empty node under a non-priority key builds a new BranchNode and
 * leaves this one unchanged.
 */
package unnamed;

import com.google.firebase.database.snapshot.Node$HashVersion;

import java.util.Collections;
import java.util.Iterator;

public class EmptyNode extends BranchNode {
    /**
     * The private constructor makes this the only instance.
     */
    public static final EmptyNode EMPTY = new EmptyNode();

    private EmptyNode() {
    }

    @Override
    public final SnapshotNode updateChild(ComposeScope path, SnapshotNode node) {
        if (path.isEmpty()) {
            return node;
        }
        // Builds the subtree for the rest of the path first, then places it under the first key.
        // For path a/b and node n, n is first set under b, and that result is then set under a; an
        // empty result collapses back to this node.
        return updateImmediateChild(path.getFirst(), updateChild(path.withoutFirst(), node));
    }

    @Override
    public final int compareNode(SnapshotNode node) {
        // An empty node sorts equal to another empty node and before every non-empty node.
        if (node.isEmpty()) {
            return 0;
        }
        else {
                    return -1;
                }

    }

    @Override
    public final int compareTo(Object o) {
        return compareNode((SnapshotNode) o);
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof EmptyNode) {
            return true;
        }
        if (o instanceof SnapshotNode) {
            SnapshotNode node = (SnapshotNode) o;
            // Any other SnapshotNode is equal when it is empty and its priority is also equal to
            // this empty node.
            if (node.isEmpty() && equals(node.getPriority())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean containsChild(ChildName name) {
        return false;
    }

    @Override
    public final int getChildCount() {
        return 0;
    }

    @Override
    public final Object getExportValue(boolean exportFormat) {
        return null;
    }

    @Override
    public final SnapshotNode getChildAtPath(ComposeScope relativePath) {
        return this;
    }

    @Override
    public final ChildName getAdjacentChildKey(ChildName key) {
        return null;
    }

    @Override
    public final SnapshotNode getImmediateChild(ChildName name) {
        return this;
    }

    @Override
    public final SnapshotNode getPriority() {
        return this;
    }

    @Override
    public final Object getValue() {
        return null;
    }

    @Override
    public final SnapshotNode updateImmediateChild(ChildName name, SnapshotNode node) {
        // Setting an empty node, or writing under the priority key, leaves the result empty, so
        // this node never gains a priority this way.
        if (!node.isEmpty() && !name.equals(ChildName.PRIORITY_KEY)) {
            return (new BranchNode()).updateImmediateChild(name, node);
        } else {
            return this;
        }
    }

    @Override
    public final Iterator childIterator() {
        return Collections.EMPTY_LIST.iterator();
    }

    @Override
    public final int hashCode() {
        // A constant hash keeps all equal empty nodes hashing alike.
        return 0;
    }

    @Override
    public final String getHash() {
        return "";
    }

    @Override
    public final boolean isEmpty() {
        return true;
    }

    @Override
    public final Iterator iterator() {
        return Collections.EMPTY_LIST.iterator();
    }

    @Override
    public final SnapshotNode withPriority(SnapshotNode priorityNode) {
        return this;
    }

    @Override
    public final String getHashRepresentation(Node$HashVersion hashVersion) {
        return "";
    }

    @Override
    public final String toString() {
        return "<Empty Node>";
    }
}
