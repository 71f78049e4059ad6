/*
 * Estimates the size of a snapshot tree from its node types, key lengths and priorities; treeSize
 * recurses into children and calls nodeSize for leaves and priorities.
 */
package unnamed;

import java.util.Iterator;

public class TreeSizeCalculator {
    public static long nodeSize(Node node) {
        long leafOverhead;
        if ((node instanceof DoubleLeafNode) || (node instanceof NumberLeafNode)) {
            leafOverhead = 8;
        } else if (node instanceof BooleanLeafNode) {
            leafOverhead = 4;
        } else if (node instanceof StringNode) {
            // A string costs 2 plus its length: "abc" gives 5, or 37 with a numeric priority,
            // which adds 24 plus 8.
            leafOverhead = 2 + ((StringNode) node).value.length();
        } else {
            // Any other leaf type is reported and counts as 0, priority included.
            Diagnostics.report(node.getClass(), "Unknown leaf node type: ");
            return 0L;
        }

        if (node.priority.isEmpty()) {
            return leafOverhead;
        } else {
            return leafOverhead + 24 + nodeSize((Node) node.priority);
        }
    }

    public static long treeSize(SnapshotNode node) {
        if (node.isEmpty()) {
            return 4L;
        } else if (node.isLeaf()) {
            return nodeSize((Node) node);
        } else {
            boolean pass = node instanceof ChildrenNode;
            StringBuilder sb = new StringBuilder();
            sb.append("Unexpected node type: ");
            sb.append(node.getClass());

            Assertions.check(sb.toString(), pass);

            Iterator<NamedChild> iterator = node.iterator();
            // One for the container, then 4 plus the key length plus the subtree size per child:
            // one child "ab" holding a boolean gives 1 + 4 + 2 + 4 = 11.
            long totalSize = 1;

            while (iterator.hasNext()) {
                NamedChild child = iterator.next();
                totalSize += 3 + 1 + child.key.name.length() + treeSize(child.node);
            }

            if (!node.getPriority().isEmpty()) {
                return 4 + 4 + 4 + nodeSize((Node) node.getPriority()) + totalSize;
            } else {
                return totalSize;
            }
        }
    }
}
