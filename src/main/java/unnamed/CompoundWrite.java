/*
 * Holds pending node writes keyed by path in an immutable tree and overlays them onto a base Node.
 * addWrite, removeWrite and merge hand back a CompoundWrite instead of changing this one, since
 * writeTree is final. applyTo walks the tree through applySubtreeWrite, placing each stored node
 * at its path and setting any priority child after its siblings. equals, hashCode and toString all
 * work on the flattened path-to-node map from toMap.
 */
package unnamed;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class CompoundWrite implements Iterable {
    /**
     * Shared instance whose tree has a null root value and no children, so applyTo leaves the node
     * as it is.
     */
    public static final CompoundWrite EMPTY = new CompoundWrite(new ImmutableTree((Object) null));
    public final ImmutableTree writeTree;

    public CompoundWrite(ImmutableTree immutableTree) {
        this.writeTree = immutableTree;
    }

    // The priority write is applied last, and only when the node at the path is not empty.
    public static Node applySubtreeWrite(ComposeScope composeScope, ImmutableTree tree, Node node) {
        // A value stored at this tree node covers its whole subtree, so it is written in one step
        // and any children are not visited.
        Object obj = tree.value;
        if (obj != null) {
            return node.updateChildAtPath(composeScope, (Node) obj);
        }
        Iterator it = tree.children.iterator();
        Node node2 = null;
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            ImmutableTree subtree = (ImmutableTree) entry.getValue();
            ChildKey childKey = (ChildKey) entry.getKey();
            if (childKey.equals(ChildKey.PRIORITY)) {
                // The priority child is held back until the loop ends so it can be applied on top
                // of the finished sibling writes.
                Assertions.hardAssert("Priority writes must always be leaf nodes", subtree.value != null);
                node2 = (Node) subtree.value;
            } else {
                // Each recursive call threads the updated node forward, so the sibling writes
                // build on one another.
                node = applySubtreeWrite(composeScope.child(childKey), subtree, node);
            }
        }
        return (node.getChildAtPath(composeScope).isEmpty() || node2 == null) ? node : node.updateChildAtPath(composeScope.child(ChildKey.PRIORITY), node2);
    }

    /**
     * Builds the tree from path-to-node pairs by setting each pair as a leaf subtree in turn.
     */
    public static CompoundWrite fromPathMerge(HashMap map) {
        ImmutableTree tree = ImmutableTree.EMPTY;
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            tree = tree.setTree((ComposeScope) entry.getKey(), new ImmutableTree((Node) entry.getValue()));
        }
        return new CompoundWrite(tree);
    }

    public final CompoundWrite addWrite(ComposeScope composeScope, Node node) {
        ImmutableTree tree = this.writeTree;
        // A write at the root replaces every earlier write.
        if (composeScope.isEmpty()) {
            return new CompoundWrite(new ImmutableTree(node));
        }
        tree.getClass();
        // Looks for the shallowest ancestor of the path that already holds a value; a write below
        // it is folded into that stored node instead of adding a new tree entry.
        ComposeScope rootMostPath = tree.findRootMostMatchingPath(composeScope, TreePredicates.ANY);
        if (rootMostPath != null) {
            ComposeScope relativePath = ComposeScope.getRelative(rootMostPath, composeScope);
            Node node2 = (Node) tree.get(rootMostPath);
            ChildKey children = relativePath.getBack();
            // A priority write under an ancestor whose target parent is empty is dropped, and this
            // is returned unchanged; otherwise the stored node is updated at the relative path.
            // Example: value at /a, write to /a/b/.priority with /a/b empty returns this.
            return (children == null || !children.equals(ChildKey.PRIORITY) || !node2.getChildAtPath(relativePath.getParent()).isEmpty()) ? new CompoundWrite(tree.set(rootMostPath, node2.updateChildAtPath(relativePath, node))) : this;
        }
        // No ancestor holds a value, so the node is set as a new subtree at the path.
        return new CompoundWrite(tree.setTree(composeScope, new ImmutableTree(node)));
    }

    public final CompoundWrite merge(ComposeScope composeScope, CompoundWrite compoundWrite) {
        ImmutableTree tree = compoundWrite.writeTree;
        return (CompoundWrite) tree.fold(ComposeScope.EMPTY, new AutoSizeHelper(composeScope, (byte) 21), this);
    }

    /**
     * Two instances are equal when their flattened path maps are equal, whatever the shape of
     * their trees.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || CompoundWrite.class != obj.getClass()) {
            return false;
        }
        return ((CompoundWrite) obj).toMap().equals(toMap());
    }

    public final Node applyTo(Node node) {
        return applySubtreeWrite(ComposeScope.EMPTY, this.writeTree, node);
    }

    public final CompoundWrite removeWrite(ComposeScope composeScope) {
        // Removing at the root path returns this instance unchanged.
        if (composeScope.isEmpty()) {
            return this;
        }
        Node valueAt = valueAt(composeScope);
        return valueAt != null ? new CompoundWrite(new ImmutableTree(valueAt)) : new CompoundWrite(this.writeTree.remove(composeScope));
    }

    public final int hashCode() {
        return toMap().hashCode();
    }

    @Override // java.lang.Iterable
    public final Iterator iterator() {
        return this.writeTree.iterator();
    }

    /**
     * Returns the node written at or above the path, descended to the path, or null when no
     * ancestor holds a write. Example: /a holds {b: 1}, so valueAt(/a/b) uses relative path /b and
     * yields 1.
     */
    public final Node valueAt(ComposeScope composeScope) {
        ImmutableTree tree = this.writeTree;
        tree.getClass();
        ComposeScope rootMostPath = tree.findRootMostMatchingPath(composeScope, TreePredicates.ANY);
        if (rootMostPath != null) {
            return ((Node) tree.get(rootMostPath)).getChildAtPath(ComposeScope.getRelative(rootMostPath, composeScope));
        }
        return null;
    }

    /**
     * Folds the tree from the root path with a collector that fills the new map.
     */
    public final HashMap toMap() {
        HashMap hashMap = new HashMap();
        PathMapCollector collector = new PathMapCollector(hashMap);
        ImmutableTree tree = this.writeTree;
        tree.getClass();
        tree.fold(ComposeScope.EMPTY, collector, null);
        return hashMap;
    }

    public final String toString() {
        return "CompoundWrite{" + toMap().toString() + "}";
    }
}
