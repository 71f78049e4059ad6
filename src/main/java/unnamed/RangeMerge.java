/*
 * Merges a new snapshot node into an old one so that new data is taken only for paths after an
 * optional exclusive start and up to an optional inclusive end. The constructor wraps the query's
 * paths and builds snap from its value. merge is called with a path and the old and new nodes at
 * that path. Where the path contains a boundary, merge recurses into the children of both nodes;
 * elsewhere it returns one whole node.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public final class RangeMerge {
    public final ComposeScope optExclusiveStart;
    public final ComposeScope optInclusiveEnd;
    public final SnapshotNode snap;

    public RangeMerge(RangeQuery query) {
        var start = query.startPath;
        if (start != null) {
            // A null start means there is no lower bound.
            this.optExclusiveStart = new ComposeScope(start);
        } else {
            this.optExclusiveStart = null;
        }
        var end = query.endPath;
        if (end != null) {
            this.optInclusiveEnd = new ComposeScope(end);
        } else {
            this.optInclusiveEnd = null;
        }
        var value = query.snapshotValue;
        this.snap = NodeConverter.fromValue(value, BlankNode.EMPTY);
    }

    // Recursively merges the children of both nodes where the range boundaries pass through this path.
    public final SnapshotNode merge(ComposeScope path, SnapshotNode oldNode, SnapshotNode newNode) {
        ComposeScope composeScope = this.optExclusiveStart;
        int startComparison;
        if (composeScope == null) {
            // With no start bound the comparison is forced to 1, so every path counts as after the
            // start.
            startComparison = 1;
        } else {
            startComparison = path.compareWith(composeScope);
        }

        composeScope = this.optInclusiveEnd;
        int endComparison;
        if (composeScope == null) {
            // With no end bound the comparison is forced to -1, so every path counts as before the
            // end.
            endComparison = -1;
        } else {
            endComparison = path.compareWith(composeScope);
        }

        int startInNode = this.optExclusiveStart != null && path.contains(this.optExclusiveStart) ? 1 : 0;
        int endInNode = this.optInclusiveEnd != null && path.contains(this.optInclusiveEnd) ? 1 : 0;
        // The path is strictly inside the range and no end boundary lies within it, so the new
        // node is taken whole.
        if (startComparison > 0 && endComparison < 0 && endInNode == 0) {
            return newNode;
        } else if (startComparison > 0 && endInNode != 0 && newNode.isLeaf()) {
            return newNode;
        } else if (startComparison > 0 && endComparison == 0) {
            Asserts.check(endInNode != 0);
            Asserts.check(!newNode.isLeaf());
            return oldNode.isLeaf() ? (SnapshotNode) BlankNode.EMPTY : oldNode;
        } else if (startInNode != 0 || endInNode != 0) {
            // A boundary passes through this node, so the union of child names from both nodes is
            // gathered and each child is merged.
            HashSet keys = new HashSet();
            Iterator oldChildren = oldNode.iterator();

            while (oldChildren.hasNext()) {
                keys.add(((KeyedChild) oldChildren.next()).name);
            }

            Iterator newChildren = newNode.iterator();

            while (newChildren.hasNext()) {
                keys.add(((KeyedChild) newChildren.next()).name);
            }

            ArrayList keyList = new ArrayList(keys.size() + 1);
            keyList.addAll(keys);
            // Priority is merged like a child when either node has a non-empty priority.
            if (!newNode.getPriority().isEmpty() || !oldNode.getPriority().isEmpty()) {
                keyList.add(ChildName.PRIORITY);
            }

            Iterator keyIterator = keyList.iterator();
            // Starts from the old node and replaces only children whose merged result is a
            // different instance, so unchanged children keep their identity.
            SnapshotNode newSnap = oldNode;

            while (keyIterator.hasNext()) {
                ChildName key = (ChildName) keyIterator.next();
                SnapshotNode oldChild = oldNode.getImmediateChild(key);
                SnapshotNode mergedChild = this.merge(path.child(key), oldNode.getImmediateChild(key), newNode.getImmediateChild(key));
                if (mergedChild != oldChild) {
                    newSnap = newSnap.updateImmediateChild(key, mergedChild);
                }
            }
            return newSnap;
        } else {
            // The remaining case must lie outside the range, at or before the start or past the
            // end, so the old node is kept.
            boolean outsideRange = false;
            if (endComparison > 0 || startComparison <= 0) {
                outsideRange = true;
            }
            Asserts.check(outsideRange);
            return oldNode;
        }
    }

    @Override
    public final String toString() {
        return "RangeMerge{optExclusiveStart=" + this.optExclusiveStart + ", optInclusiveEnd=" + this.optInclusiveEnd + ", snap=" + this.snap + "}";
    }
}
