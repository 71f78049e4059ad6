/*
 * Immutable sorted map over a binary search tree of SortedTreeNode values, ordered by the given
 * comparator. Lookups walk down from the root, comparing keys at each node. insertAll and remove
 * build a new map around the changed root, recoloured black, and remove returns this same map when
 * the key is absent.
 */
package unnamed;

import com.google.firebase.database.collection.LLRBNode$Color;

import java.util.Comparator;
import java.util.Iterator;

public final class SortedImmutableMap extends SortedMapBase {
    public final SortedTreeNode root;
    public final Comparator comparator;

    public SortedImmutableMap(SortedTreeNode root, Comparator comparator) {
        this.root = root;
        this.comparator = comparator;
    }

    /**
     * Smaller keys go left and larger ones right; reaching an empty node returns null, which get
     * and containsKey treat as absent.
     */
    public final SortedTreeNode findNode(Object key) {
        SortedTreeNode current = this.root;
        while(!current.isEmpty()) {
            int cmp = this.comparator.compare(key, current.getKey());
            if (cmp < 0) {
                current = current.getLeft();
            } else {
                if (cmp == 0) {
                    return current;
                }

                current = current.getRight();
            }
        }
        return null;
    }

    @Override
    public Comparator getComparator() {
        return comparator;
    }

    @Override
    public Object getMinKey() {
        return root.getMin().getKey();
    }

    @Override
    public Object getMaxKey() {
        return root.getMax().getKey();
    }

    /**
     * For a present key the predecessor is the rightmost node of its left subtree, or else the
     * last node where the walk turned right: with root 20 and left child 10, key 20 gives 10 and
     * key 10 gives null as the smallest. An absent key ends in Unreachable.fail.
     */
    @Override
    public Object getPredecessorKey(Object key) {
        SortedTreeNode current = root;
        SortedTreeNode lastLarger = null;
        while(!current.isEmpty()) {
            int cmp = this.comparator.compare(key, current.getKey());
            if (cmp == 0) {
                if (!current.getLeft().isEmpty()) {
                    SortedTreeNode left;
                    for(left = current.getLeft(); !left.getRight().isEmpty(); left = left.getRight()) {
                    }
                    return left.getKey();
                } else {
                    return lastLarger != null ? lastLarger.getKey() : null;
                }
            } else if (cmp < 0) {
                current = current.getLeft();
            } else {
                // Turning right means this key is smaller than the search key, so it is the
                // closest smaller candidate so far.
                lastLarger = current;
                current = current.getRight();
            }
        }
        Unreachable.fail(MiscHelpers.appendObject(key, "Couldn't find predecessor key of non-present key: "));
        return null;
    }

    @Override
    public Object get(rf1 key) {
        SortedTreeNode node = findNode(key);
        return node != null ? node.getValue() : null;
    }

    @Override
    public boolean containsKey(Object key) {
        return findNode(key) != null;
    }

    @Override
    public int size() {
        return root.size();
    }

    @Override
    public boolean isEmpty() {
        return root.isEmpty();
    }

    @Override
    public void forEachNode(TreeNodeVisitor action) {
        root.traverse(action);
    }

    @Override
    public Iterator iterator() {
        // The two iterators differ only in the last argument, false here and true for
        // reverseIterator.
        return new TreeIterator(root, comparator, false);
    }

    @Override
    public Iterator reverseIterator() {
        return new TreeIterator(root, comparator, true);
    }

    @Override
    public SortedMapBase insertAll(Object key, Iterable iterable) {
        // The new root is copied as a black node, keeping the red-black rule that the root is
        // black.
        return new SortedImmutableMap(((KeyValueNode) root.insert(key, iterable, comparator)).copyValueNode(LLRBNode$Color.BLACK, null, null), comparator);
    }

    @Override
    public SortedMapBase remove(Object key) {
        // Removing an absent key returns this same instance, so an identity check shows whether
        // anything changed.
        if (!containsKey(key)) {
            return this;
        } else {
            return new SortedImmutableMap(root.remove(key, comparator).copy(LLRBNode$Color.BLACK, null, null), comparator);
        }
    }
}
