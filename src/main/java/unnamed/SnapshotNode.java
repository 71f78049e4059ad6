/*
 * Tree node contract in which children are read and replaced by ChildKey or by path, and each node
 * can carry a priority node. EMPTY_NODE is a single shared empty instance, created when the
 * interface initializes.
 */
package unnamed;

import com.google.firebase.database.snapshot.Node$HashVersion;

import java.util.Iterator;

public interface SnapshotNode extends Comparable, Iterable {

    SnapshotNode EMPTY_NODE = new EmptyNode2();

    /**
     * updateChildAtPath, updateImmediateChild and withPriority all return a SnapshotNode, so
     * callers must keep the returned node to see the change.
     */
    SnapshotNode updateChildAtPath(ComposeScope path, SnapshotNode node);

    boolean containsChild(ChildKey key);

    int getChildCount();

    SnapshotNode getChildAtPath(ComposeScope path);

    ChildKey getPredecessorChildName(ChildKey key);

    Object getExportValue(boolean exportFormat);

    Iterator childIterator();

    String getHash();

    Object getValue();

    boolean isEmpty();

    String getHashRepresentation(Node$HashVersion version);

    SnapshotNode updateImmediateChild(ChildKey key, SnapshotNode node);

    SnapshotNode withPriority(SnapshotNode node);

    SnapshotNode getImmediateChild(ChildKey key);

    SnapshotNode getPriority();

    boolean isLeaf();
}
